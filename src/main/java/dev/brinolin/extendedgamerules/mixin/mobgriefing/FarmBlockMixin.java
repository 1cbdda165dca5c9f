/*
 * Makes the MOB_GRIEFING check inside class_2344.method_9554 also depend on
 * MOB_GRIEFING_CAN_TRAMPLE_FARMLANDS, by wrapping the get in
 * serverLevel.getGameRules().get(MOB_GRIEFING). The handler receives the game rules instance and
 * the rule the target passed, and returns the combined Boolean in place of the original value.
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
import net.minecraft.class_2344;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_2344.class)
public abstract class FarmBlockMixin {

    @WrapOperation(
        method = "method_9554",
        at = @At(
            value = "MIXINEXTRAS:EXPRESSION"
        )
    )
    @Definitions({
        // serverLevel may be any class_3218 local at the call, not only a parameter, and it has to
        // be the only local of that type for the definition to resolve.
        @Definition(id = "serverLevel", local = @Local(type = class_3218.class)),
        @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
        @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
        @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;"),
    })
    @Expression("serverLevel.getGameRules().get(MOB_GRIEFING)")
    private static Object canTrample(class_1928 instance, class_12279<Boolean> rule, Operation<Boolean> original) {
        // With both rules true, the target behaves as it did before. If either rule reads false
        // the target sees false, and MOB_GRIEFING false skips the second read.
        return original.call(instance, rule) && original.call(instance, EGameRules.MOB_GRIEFING_CAN_TRAMPLE_FARMLANDS);
    }
}
