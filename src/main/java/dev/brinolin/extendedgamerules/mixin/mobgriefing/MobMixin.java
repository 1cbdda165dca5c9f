/*
 * Wraps the MOB_GRIEFING read in class_1308.method_6007 so that the result also needs
 * MOB_GRIEFING_CAN_PICKUP_ITEMS and, for three mob types, a further rule for that type. The
 * handler is an instance method, so it can branch on the runtime class of this. The result
 * replaces the original get value in the target method.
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
import net.minecraft.class_1308;
import net.minecraft.class_1646;
import net.minecraft.class_1928;
import net.minecraft.class_3218;
import net.minecraft.class_4836;
import net.minecraft.class_7298;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1308.class)
public abstract class MobMixin {

    @WrapOperation(
        method = "method_6007",
        at = @At(
            value = "MIXINEXTRAS:EXPRESSION"
        )
    )
    @Definitions({
        // serverLevel is taken from any class_3218 local at the call, and the match needs exactly
        // one local of that type.
        @Definition(id = "serverLevel", local = @Local(type = class_3218.class)),
        @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
        @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
        @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;"),
    })
    @Expression("serverLevel.getGameRules().get(MOB_GRIEFING)")
    private Object canPick(class_1928 instance, class_12279<Boolean> rule, Operation<Boolean> original) {
        // the mixin is applied to class_1308, so at runtime this is the mob itself
        return original.call(instance, rule) && original.call(instance, EGameRules.MOB_GRIEFING_CAN_PICKUP_ITEMS) && switch ((Object) this) {
            // The switch runs only after both general rules read true, and its cases are tried top
            // to bottom, with the first matching type deciding the result. For example, a
            // class_7298 with MOB_GRIEFING and MOB_GRIEFING_CAN_PICKUP_ITEMS true but
            // MOB_GRIEFING_CAN_PICKUP_ITEMS_ALLAY false returns false.
            case class_7298 ignored -> original.call(instance, EGameRules.MOB_GRIEFING_CAN_PICKUP_ITEMS_ALLAY);
            case class_4836 ignored -> original.call(instance, EGameRules.MOB_GRIEFING_CAN_PICKUP_ITEMS_PIGLIN);
            case class_1646 ignored -> original.call(instance, EGameRules.MOB_GRIEFING_CAN_PICKUP_ITEMS_VILLAGER);
            // Any other mob needs only the two general rules, so a new per-type rule needs its own
            // case placed above this default.
            default -> true;
        };
    }
}
