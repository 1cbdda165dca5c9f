/*
 * Adds EGameRules.SPAWNER_BLOCKS_WORK_TRIAL_SPAWNER as a second condition on the
 * SPAWNER_BLOCKS_WORK check in method_55162 of class_8963. The matched call is made on a
 * class_3218 that arrives as a method parameter, and the wrapper returns true only when both rules
 * are true.
 */
package dev.brinolin.extendedgamerules.mixin.spawnerblockswork;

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
import net.minecraft.class_8963;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_8963.class)
public abstract class TrialSpawnerMixin {

    @WrapOperation(
            method = "method_55162",
            at = @At("MIXINEXTRAS:EXPRESSION")
    )
    @Definitions({
            // argsOnly limits the search to the method's parameters, so a class_3218 local created
            // inside the body does not break the single-match requirement.
            @Definition(id = "level", local = @Local(type = class_3218.class, argsOnly = true)),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "SPAWNER_BLOCKS_WORK", field = "Lnet/minecraft/class_1928;field_62917:Lnet/minecraft/class_12279;")
    })
    @Expression("level.getGameRules().get(SPAWNER_BLOCKS_WORK)")
    private static Object isTrialSpawnerEnabled(
            class_1928 instance,
            class_12279<Boolean> rule,
            Operation<Boolean> original
    ) {
        // With SPAWNER_BLOCKS_WORK false, the trial spawner rule is never read and the result is
        // false whatever it holds.
        return original.call(instance, rule) && original.call(instance, EGameRules.SPAWNER_BLOCKS_WORK_TRIAL_SPAWNER);
    }
}
