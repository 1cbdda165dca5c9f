/*
 * Wraps the mob-griefing read inside class_7298's method_20820, so the code there sees true only
 * when MOB_GRIEFING_CAN_PICKUP_ITEMS_ALLAY is also on. Turning the extra rule off gives false at
 * that point without changing the shared rule elsewhere.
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
import net.minecraft.class_7298;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_7298.class)
public abstract class AllayMixin {
    @WrapOperation(method = "method_20820", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Definitions({
            // level must be a class_3218 parameter of method_20820, because argsOnly excludes
            // locals.
            @Definition(id = "level", local = @Local(type = class_3218.class, argsOnly = true)),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;")
    })
    @Expression("level.getGameRules().get(MOB_GRIEFING)")
    private static Object canPickUp(class_1928 instance, class_12279<Boolean> rule, Operation<Boolean> original) {
        // A false shared rule returns false before the allay rule is read. Example: shared true,
        // allay rule false gives false.
        return original.call(instance, rule) && original.call(instance, EGameRules.MOB_GRIEFING_CAN_PICKUP_ITEMS_ALLAY);
    }
}
