/*
 * Adds MOB_GRIEFING_VILLAGER_HARVESTS_FARMLANDS to the MOB_GRIEFING read in
 * class_4217.method_19564, where the level comes from a class_3218 parameter. The handler returns
 * the combined Boolean in place of the original get result.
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
import net.minecraft.class_1928;
import net.minecraft.class_3218;
import net.minecraft.class_4217;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_4217.class)
public abstract class HarvestFarmlandMixin {

    @WrapOperation(
        method = "method_19564",
        at = @At(
            value = "MIXINEXTRAS:EXPRESSION"
        )
    )
    @Definitions({
        // Only method parameters are searched for the class_3218, and a single parameter of that
        // type is needed for level to resolve.
        @Definition(id = "level", local = @Local(type = class_3218.class, argsOnly = true)),
        @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
        @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
        @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;"),
    })
    @Expression("level.getGameRules().get(MOB_GRIEFING)")
    private Object canFarmerDoFarmingThing(class_1928 instance, class_12279<Boolean> rule, Operation<Boolean> original) {
        // For example, MOB_GRIEFING true with MOB_GRIEFING_VILLAGER_HARVESTS_FARMLANDS false makes
        // the target see false. With MOB_GRIEFING false the second read is skipped, so the target
        // behaves as it did before.
        return original.call(instance, rule) && original.call(instance, EGameRules.MOB_GRIEFING_VILLAGER_HARVESTS_FARMLANDS);
    }
}
