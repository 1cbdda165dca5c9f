/*
 * Wraps the ENTITY_DROPS read inside method_54298 of class_8836 so it yields true only when
 * ENTITY_DROPS and EGameRules.ENTITY_DROPS_VEHICLE are both true. ContainerEntityMixin checks the
 * same added rule at its own call site.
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
import net.minecraft.class_8836;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_8836.class)
public abstract class VehicleEntityMixin {

    /**
     * The method string is the intermediary name, so it must match the mappings the mod runs
     * against; if no call in method_54298 fits the expression, there is nothing to wrap.
     */
    @WrapOperation(method = "method_54298", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Definitions({
            @Definition(id = "level", local = @Local(type = class_3218.class, argsOnly = true)),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "ENTITY_DROPS", field = "Lnet/minecraft/class_1928;field_19393:Lnet/minecraft/class_12279;")
    })
    @Expression("level.getGameRules().get(ENTITY_DROPS)")
    private static Object canDropVehicle(class_1928 gameRules, class_12279<Boolean> key, Operation<Boolean> original) {
        // The && result is autoboxed into the Object the caller expects back from get.
        return original.call(gameRules, key) && original.call(gameRules, EGameRules.ENTITY_DROPS_VEHICLE);
    }

}
