/*
 * Requires EGameRules.SPAWN_CREATURES on top of SPAWN_MOBS at the rule check in method_8661 of
 * class_1948. The expression walks from the class_5425 parameter through getLevel to the
 * class_1928 returned by getGameRules, so only a get(SPAWN_MOBS) reached along that exact chain is
 * wrapped.
 */
package dev.brinolin.extendedgamerules.mixin.spawnmobs;

import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Definitions;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import dev.brinolin.extendedgamerules.EGameRules;

import net.minecraft.class_12279;
import net.minecraft.class_1928;
import net.minecraft.class_1948;
import net.minecraft.class_5425;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1948.class)
public abstract class NaturalSpawnerMixin {

    @WrapOperation(
            method = "method_8661",
            at = @At("MIXINEXTRAS:EXPRESSION")
    )
    @Definitions({
            // The class_5425 parameter starts the chain; argsOnly keeps body locals of that type
            // out of the match.
            @Definition(id = "level", local = @Local(type = class_5425.class, argsOnly = true)),
            @Definition(id = "getLevel", method = "Lnet/minecraft/class_5425;method_8410()Lnet/minecraft/class_3218;"),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "SPAWN_MOBS", field = "Lnet/minecraft/class_1928;field_19390:Lnet/minecraft/class_12279;")
    })
    @Expression("level.getLevel().getGameRules().get(SPAWN_MOBS)")
    private static Object canSpawnCreatures(
            class_1928 instance,
            class_12279<Boolean> gameRule,
            Operation<Boolean> original
    ) {
        // SPAWN_MOBS true with SPAWN_CREATURES false yields false here, while the value stored for
        // SPAWN_MOBS stays as it is.
        return original.call(instance, gameRule) && original.call(instance, EGameRules.SPAWN_CREATURES);
    }
}
