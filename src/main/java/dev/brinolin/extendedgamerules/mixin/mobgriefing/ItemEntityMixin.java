/*
 * Ties the MOB_GRIEFING read in class_1542.method_64397 to MOB_GRIEFING_CAN_DESTROY_ITEMS as well,
 * wrapping the get on the game rules of a class_3218 parameter. The handler returns the combined
 * Boolean in place of the original value.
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
import net.minecraft.class_1542;
import net.minecraft.class_1928;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1542.class)
public abstract class ItemEntityMixin {

    @WrapOperation(
        method = "method_64397",
        at = @At(
            value = "MIXINEXTRAS:EXPRESSION"
        )
    )
    @Definitions({
        // Restricted to parameters by argsOnly, so a class_3218 local created inside the method is
        // never chosen here.
        @Definition(id = "level", local = @Local(type = class_3218.class, argsOnly = true)),
        @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
        @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
        @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;"),
    })
    @Expression("level.getGameRules().get(MOB_GRIEFING)")
    private static Object canHurt(class_1928 instance, class_12279<Boolean> rule, Operation<Boolean> original) {
        // Both rules must read true for the target to see true. For example, MOB_GRIEFING true
        // with MOB_GRIEFING_CAN_DESTROY_ITEMS false gives false, and MOB_GRIEFING false returns
        // false without the second read.
        return original.call(instance, rule) && original.call(instance, EGameRules.MOB_GRIEFING_CAN_DESTROY_ITEMS);
    }
}
