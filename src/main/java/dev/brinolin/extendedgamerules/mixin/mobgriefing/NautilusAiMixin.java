/*
 * Wraps the rule lookup level.getGameRules().get(MOB_GRIEFING) inside class_12118.method_75171, so
 * the value that code sees is true only when both the vanilla rule and
 * EGameRules.MOB_GRIEFING_CAN_ATTACK_ARMOR_STANDS are true. The level in the expression is matched
 * as a parameter of the target method, not as a local variable.
 */
package dev.brinolin.extendedgamerules.mixin.mobgriefing;

import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Definitions;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import dev.brinolin.extendedgamerules.EGameRules;

import net.minecraft.class_12118;
import net.minecraft.class_12279;
import net.minecraft.class_1928;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Dynamic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_12118.class)
public abstract class NautilusAiMixin {

    @WrapOperation(method = "method_75171", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Dynamic("nautilus mob_griefing armor stands")
    @Definitions({@Definition(id = "level", local = @Local(type = class_3218.class, argsOnly = true)),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;")})
    @Expression("level.getGameRules().get(MOB_GRIEFING)")
    private static Object canCharge(
        class_1928 instance,
        class_12279<Boolean> rule,
        Operation<Boolean> original
    ) {
        // Both lookups go through original on the same rules object. Because && short-circuits, a
        // false base rule gives false and the extra rule is never read. The result is boxed to
        // Object because the wrapped get returns Object.
        return original.call(instance, rule)
            && original.call(instance, EGameRules.MOB_GRIEFING_CAN_ATTACK_ARMOR_STANDS);
    }
}
