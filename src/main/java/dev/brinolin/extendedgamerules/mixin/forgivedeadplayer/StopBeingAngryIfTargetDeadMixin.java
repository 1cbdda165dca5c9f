/*
 * Wraps the forgive-dead-players read inside class_4829's method_47144, so it reports true only
 * when FORGIVE_DEAD_PLAYERS_PIGLIN is on as well. The handler matches the one in the celebrating
 * mixin, so one piglin rule governs both code paths.
 */
package dev.brinolin.extendedgamerules.mixin.forgivedeadplayer;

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
import net.minecraft.class_4829;

import org.spongepowered.asm.mixin.Dynamic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_4829.class)
public abstract class StopBeingAngryIfTargetDeadMixin {
    /**
     * The handler is bound through the expression below; if method_47144 no longer reads the rule
     * this way, nothing gets wrapped.
     */
    @WrapOperation(method = "method_47144", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Dynamic("piglin forgive_dead_players")
    @Definitions({
            // level is matched by type among the parameters only, so only a class_3218 argument of
            // method_47144 can satisfy it.
            @Definition(id = "level", local = @Local(type = class_3218.class, argsOnly = true)),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "FORGIVE_DEAD_PLAYERS", field = "Lnet/minecraft/class_1928;field_25401:Lnet/minecraft/class_12279;")
    })
    @Expression("level.getGameRules().get(FORGIVE_DEAD_PLAYERS)")
    private static Object canStopBeingAngry(class_1928 instance, class_12279<Boolean> rule, Operation<Boolean> original) {
        // Short-circuit AND: with the shared rule false the piglin rule is never read. Example:
        // shared true and piglin true yields true; any false yields false.
        return original.call(instance, rule) && original.call(instance, EGameRules.FORGIVE_DEAD_PLAYERS_PIGLIN);
    }
}
