/*
 * Wraps two MOB_GRIEFING reads in class_1584, each with its own extra rule. The read in
 * method_6007 also needs EGameRules.MOB_GRIEFING_RAVAGER_BREAKS_PLANTS, and the read in
 * method_7071 also needs EGameRules.MOB_GRIEFING_CAN_ATTACK_ARMOR_STANDS. The two handlers share
 * no state, and each finds the level as a class_3218 local in its own target method. Turning off
 * vanilla MOB_GRIEFING still disables both paths.
 */
package dev.brinolin.extendedgamerules.mixin.mobgriefing;

import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Definitions;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import dev.brinolin.extendedgamerules.EGameRules;

import net.minecraft.class_12279;
import net.minecraft.class_1584;
import net.minecraft.class_1928;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1584.class)
public abstract class RavagerMixin {

    /**
     * MOB_GRIEFING_RAVAGER_BREAKS_PLANTS is also the rule added in PitcherCropBlockMixin, so
     * changing it affects both targets.
     */
    @WrapOperation(method = "method_6007", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Definitions({@Definition(id = "serverLevel", local = @Local(type = class_3218.class)),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;")})
    @Expression("serverLevel.getGameRules().get(MOB_GRIEFING)")
    private static Object canDestroyLeaves(
        class_1928 instance,
        class_12279<Boolean> rule,
        Operation<Boolean> original
    ) {
        // Example: base rule true and plants rule false gives false here. method_7071 can still
        // get true if the armor stand rule is on.
        return original.call(instance, rule)
            && original.call(instance, EGameRules.MOB_GRIEFING_RAVAGER_BREAKS_PLANTS);
    }

    @WrapOperation(method = "method_7071", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Definitions({@Definition(id = "serverLevel", local = @Local(type = class_3218.class)),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;")})
    @Expression("serverLevel.getGameRules().get(MOB_GRIEFING)")
    private static Object canDestroyStands(
        class_1928 instance,
        class_12279<Boolean> rule,
        Operation<Boolean> original
    ) {
        // MOB_GRIEFING_CAN_ATTACK_ARMOR_STANDS is the same rule NautilusAiMixin adds, so one
        // setting covers both.
        return original.call(instance, rule)
            && original.call(instance, EGameRules.MOB_GRIEFING_CAN_ATTACK_ARMOR_STANDS);
    }
}
