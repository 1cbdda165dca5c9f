/*
 * Wraps the mob-griefing read inside class_2302's method_9548, so the value there is true only
 * when MOB_GRIEFING_RAVAGER_BREAKS_PLANTS is also enabled. Only the one rule read matched by the
 * expression is changed.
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
import net.minecraft.class_2302;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_2302.class)
public abstract class CropBlockMixin {
    @WrapOperation(method = "method_9548", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Definitions({
            // Without argsOnly, serverLevel is found by type among method_9548's local variables,
            // so a single class_3218 local is expected there.
            @Definition(id = "serverLevel", local = @Local(type = class_3218.class)),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;")
    })
    @Expression("serverLevel.getGameRules().get(MOB_GRIEFING)")
    private static Object shouldGetOffLawn(class_1928 instance, class_12279<Boolean> rule, Operation<Boolean> original) {
        // Both rules must hold. Example: shared true and the plant rule false gives false, and a
        // false shared rule skips the second read.
        return original.call(instance, rule) && original.call(instance, EGameRules.MOB_GRIEFING_RAVAGER_BREAKS_PLANTS);
    }
}
