/*
 * Wraps the SPAWN_MOBS read in method_67503 of class_3218 so that it also requires
 * EGameRules.SPAWN_CREATURES and EGameRules.SPAWN_SKELETON_TRAP. Only the get(SPAWN_MOBS) called
 * through this level's own getGameRules is matched.
 */
package dev.brinolin.extendedgamerules.mixin.spawnmobs;

import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Definitions;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dev.brinolin.extendedgamerules.EGameRules;

import net.minecraft.class_12279;
import net.minecraft.class_1928;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_3218.class)
public abstract class ServerLevelMixin {

    @WrapOperation(
            method = "method_67503",
            at = @At("MIXINEXTRAS:EXPRESSION")
    )
    @Definitions({
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "SPAWN_MOBS", field = "Lnet/minecraft/class_1928;field_19390:Lnet/minecraft/class_12279;")
    })
    @Expression("this.getGameRules().get(SPAWN_MOBS)")
    private static Object canSpawnTrap(
            class_1928 instance,
            class_12279<Boolean> gameRule,
            Operation<Boolean> original
    ) {
        // The three rules are checked in order and evaluation stops at the first false one, so
        // SPAWN_SKELETON_TRAP is read only when SPAWN_MOBS and SPAWN_CREATURES are both true, and
        // all three must be true to return true.
        return original.call(instance, gameRule)
                && original.call(instance, EGameRules.SPAWN_CREATURES)
                && original.call(instance, EGameRules.SPAWN_SKELETON_TRAP);
    }
}
