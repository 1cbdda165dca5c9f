/*
 * Wraps the ENTITY_DROPS read inside method_6889 of class_1534 so it yields true only when
 * ENTITY_DROPS and EGameRules.ENTITY_DROPS_HANGING are both true, matching ItemFrameMixin.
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
import net.minecraft.class_1534;
import net.minecraft.class_1928;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1534.class)
public abstract class PaintingMixin {

    @WrapOperation(method = "method_6889", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Definitions({
            // The level is the single class_3218 parameter of method_6889; a second parameter of
            // that type would make the match ambiguous and fail.
            @Definition(id = "level", local = @Local(type = class_3218.class, argsOnly = true)),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "ENTITY_DROPS", field = "Lnet/minecraft/class_1928;field_19393:Lnet/minecraft/class_12279;")
    })
    @Expression("level.getGameRules().get(ENTITY_DROPS)")
    private static Object unpaint(class_1928 gameRules, class_12279<Boolean> key, Operation<Boolean> original) {
        // Example: ENTITY_DROPS true and ENTITY_DROPS_HANGING false make the call site read false,
        // while ENTITY_DROPS false yields false without the second lookup.
        return original.call(gameRules, key) && original.call(gameRules, EGameRules.ENTITY_DROPS_HANGING);
    }

}
