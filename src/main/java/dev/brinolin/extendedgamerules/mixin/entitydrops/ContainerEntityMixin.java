/*
 * Wraps the read of the ENTITY_DROPS game rule inside method_42283 of class_7265 so that read
 * yields true only when ENTITY_DROPS and EGameRules.ENTITY_DROPS_VEHICLE are both true. The
 * handler is a private static method, which Java allows in an interface.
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
import net.minecraft.class_1928;
import net.minecraft.class_3218;
import net.minecraft.class_7265;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_7265.class)
public interface ContainerEntityMixin {

    @WrapOperation(method = "method_42283", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Definitions({
            // argsOnly takes the level from method_42283's parameters, so exactly one parameter of
            // type class_3218 must exist for the match to resolve.
            @Definition(id = "level", local = @Local(type = class_3218.class, argsOnly = true)),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "ENTITY_DROPS", field = "Lnet/minecraft/class_1928;field_19393:Lnet/minecraft/class_12279;")
    })
    @Expression("level.getGameRules().get(ENTITY_DROPS)")
    private static Object shouldDropContents(class_1928 gameRules, class_12279<Boolean> key, Operation<Boolean> original) {
        // The && skips the second lookup when the first is false; ENTITY_DROPS true with
        // ENTITY_DROPS_VEHICLE false gives false at the call site.
        return original.call(gameRules, key) && original.call(gameRules, EGameRules.ENTITY_DROPS_VEHICLE);
    }

}
