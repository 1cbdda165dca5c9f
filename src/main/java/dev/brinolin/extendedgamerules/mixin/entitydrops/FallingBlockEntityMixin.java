/*
 * Wraps the ENTITY_DROPS read inside method_5773 of class_1540 so it yields true only when
 * ENTITY_DROPS and EGameRules.ENTITY_DROPS_FALLING_BLOCK are both true. Unlike the other mixins
 * here, it takes the level from a local variable rather than a parameter.
 */
package dev.brinolin.extendedgamerules.mixin.entitydrops;

import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Definitions;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import dev.brinolin.extendedgamerules.EGameRules;

import net.minecraft.class_12279;
import net.minecraft.class_1540;
import net.minecraft.class_1928;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1540.class)
public abstract class FallingBlockEntityMixin {

    @WrapOperation(method = "method_5773", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Definitions({
            // With no argsOnly, the level is matched among method_5773's locals by type, so
            // exactly one class_3218 local must be in scope at the call or the match fails.
            @Definition(id = "serverLevel", local = @Local(type = class_3218.class)),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "ENTITY_DROPS", field = "Lnet/minecraft/class_1928;field_19393:Lnet/minecraft/class_12279;")
    })
    @Expression("serverLevel.getGameRules().get(ENTITY_DROPS)")
    private static Object canDropFallingBlock(class_1928 gameRules, class_12279<Boolean> key, Operation<Boolean> original) {
        // Both rules true gives true; either one false gives false.
        return original.call(gameRules, key) && original.call(gameRules, EGameRules.ENTITY_DROPS_FALLING_BLOCK);
    }

}
