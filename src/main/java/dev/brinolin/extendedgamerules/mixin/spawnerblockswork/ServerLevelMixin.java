/*
 * Adds EGameRules.SPAWNER_BLOCKS_WORK_MONSTER_SPAWNER as a second condition on the
 * SPAWNER_BLOCKS_WORK check in method_75001 of class_3218. The wrapper intercepts
 * this.getGameRules().get(SPAWNER_BLOCKS_WORK) and returns the AND of both rules, leaving the
 * stored value of the vanilla rule unchanged.
 */
package dev.brinolin.extendedgamerules.mixin.spawnerblockswork;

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
            method = "method_75001",
            at = @At("MIXINEXTRAS:EXPRESSION")
    )
    @Definitions({
            // The expression calls getGameRules on this, so a get reached through some other
            // class_3218 reference in the method is not wrapped.
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "SPAWNER_BLOCKS_WORK", field = "Lnet/minecraft/class_1928;field_62917:Lnet/minecraft/class_12279;")
    })
    @Expression("this.getGameRules().get(SPAWNER_BLOCKS_WORK)")
    private static Object isMonsterSpawnerEnabled(
            class_1928 instance,
            class_12279<Boolean> gameRule,
            Operation<Boolean> original
    ) {
        // Both lookups go through original on the same class_1928 instance, and the extra rule is
        // read only when the vanilla one is true.
        return original.call(instance, gameRule) && original.call(instance, EGameRules.SPAWNER_BLOCKS_WORK_MONSTER_SPAWNER);
    }
}
