/*
 * Adds MOB_GRIEFING_WITHER as a second condition on the MOB_GRIEFING read in
 * class_1528.method_5958. The wrapper queries both rules through the original get, so the target
 * sees true only when both are on. This lets the behavior be disabled separately from
 * MOB_GRIEFING.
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
import net.minecraft.class_1528;
import net.minecraft.class_1928;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1528.class)
public class WitherBossMixin {

    /**
     * level binds to the class_3218 parameter of method_5958, and argsOnly keeps body locals out
     * of the match.
     */
    @WrapOperation(method = "method_5958", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Definitions({@Definition(id = "level", local = @Local(type = class_3218.class, argsOnly = true)),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;")})
    @Expression("level.getGameRules().get(MOB_GRIEFING)")
    private Object canBreak(class_1928 instance, class_12279<Boolean> rule, Operation<Boolean> original) {
        // The result is the conjunction, boxed to Object. True and false gives false, and a false
        // first rule ends the check without reading MOB_GRIEFING_WITHER.
        return original.call(instance, rule) && original.call(instance, EGameRules.MOB_GRIEFING_WITHER);
    }
}
