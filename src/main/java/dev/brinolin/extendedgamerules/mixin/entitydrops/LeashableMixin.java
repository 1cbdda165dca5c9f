/*
 * Wraps the ENTITY_DROPS read inside method_60965 of class_9817 so it yields true only when
 * ENTITY_DROPS and EGameRules.ENTITY_DROPS_LEASH are both true.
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
import net.minecraft.class_9817;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_9817.class)
public interface LeashableMixin {

    /**
     * The handler's parameters mirror the wrapped call: the game rules object it is invoked on,
     * then its key argument, then the Operation that performs the real lookup.
     */
    @WrapOperation(method = "method_60965", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Definitions({
            @Definition(id = "level", local = @Local(type = class_3218.class, argsOnly = true)),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "ENTITY_DROPS", field = "Lnet/minecraft/class_1928;field_19393:Lnet/minecraft/class_12279;")
    })
    @Expression("level.getGameRules().get(ENTITY_DROPS)")
    private static Object canDrop(class_1928 gameRules, class_12279<Boolean> key, Operation<Boolean> original) {
        // The first lookup uses the key the target method passed, so it gives the value the
        // unwrapped code would have read.
        return original.call(gameRules, key) && original.call(gameRules, EGameRules.ENTITY_DROPS_LEASH);
    }

}
