/*
 * Requires MOB_GRIEFING_CAN_ATTACK_ARMOR_STANDS in addition to MOB_GRIEFING wherever
 * class_6054.method_36285 reads MOB_GRIEFING from the game rules of a class_3218 parameter. The
 * handler's Boolean replaces the value the target method would have used.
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
import net.minecraft.class_6054;

import org.spongepowered.asm.mixin.Dynamic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_6054.class)
public abstract class GoatAiMixin {

    @WrapOperation(
        method = "method_36285",
        at = @At(
            value = "MIXINEXTRAS:EXPRESSION"
        )
    )
    @Dynamic("goat mob_griefing armor stands")
    @Definitions({
        // argsOnly limits level to the method's parameters, so a class_3218 declared in the body
        // cannot be bound. The match needs exactly one such parameter.
        @Definition(id = "level", local = @Local(type = class_3218.class, argsOnly = true)),
        @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
        @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
        @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;"),
    })
    @Expression("level.getGameRules().get(MOB_GRIEFING)")
    private static Object canRam(class_1928 instance, class_12279<Boolean> rule, Operation<Boolean> original) {
        // Either rule being false yields false, and when MOB_GRIEFING is false the armor stand
        // rule is never consulted.
        return original.call(instance, rule) && original.call(instance, EGameRules.MOB_GRIEFING_CAN_ATTACK_ARMOR_STANDS);
    }
}
