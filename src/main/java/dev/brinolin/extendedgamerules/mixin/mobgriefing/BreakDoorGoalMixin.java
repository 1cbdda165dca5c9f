/*
 * Wraps the mob-griefing read inside class_1339's method_6264, so that code sees true only when
 * MOB_GRIEFING_CAN_BREAK_DOORS is on too. Here the rule is reached through the goal's mob field
 * and method_64451 rather than through a level parameter.
 */
package dev.brinolin.extendedgamerules.mixin.mobgriefing;

import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Definitions;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dev.brinolin.extendedgamerules.EGameRules;

import net.minecraft.class_12279;
import net.minecraft.class_1339;
import net.minecraft.class_1928;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1339.class)
public abstract class BreakDoorGoalMixin {
    @WrapOperation(method = "method_6264", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Definitions({
            // These definitions let the expression follow the chain from the mob field through
            // method_64451 to the rule read. A change to any descriptor in that chain leaves the
            // call unmatched.
            @Definition(id = "getServerLevel", method = "Lnet/minecraft/class_1339;method_64451(Lnet/minecraft/class_1297;)Lnet/minecraft/class_3218;"),
            @Definition(id = "mob", field = "Lnet/minecraft/class_1339;field_6413:Lnet/minecraft/class_1308;"),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;")
    })
    @Expression("getServerLevel(this.mob).getGameRules().get(MOB_GRIEFING)")
    private static Object amIWelcome(class_1928 instance, class_12279<Boolean> rule, Operation<Boolean> original) {
        // Short-circuit AND. Example: shared true and door rule false yields false; shared false
        // yields false with no second read.
        return original.call(instance, rule) && original.call(instance, EGameRules.MOB_GRIEFING_CAN_BREAK_DOORS);
    }
}
