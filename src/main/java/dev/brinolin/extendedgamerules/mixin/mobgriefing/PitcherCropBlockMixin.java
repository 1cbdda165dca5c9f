/*
 * Narrows the MOB_GRIEFING check in class_8237.method_9548, so the value that code receives is the
 * AND of the vanilla rule and EGameRules.MOB_GRIEFING_RAVAGER_BREAKS_PLANTS. RavagerMixin adds the
 * same extra rule to its read in method_6007, so one setting governs both places.
 */
package dev.brinolin.extendedgamerules.mixin.mobgriefing;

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
import net.minecraft.class_8237;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_8237.class)
public abstract class PitcherCropBlockMixin {

    /**
     * serverLevel is matched as a local of type class_3218 without argsOnly, so it can be any
     * local of that type. The target must hold exactly one such local, or the match is ambiguous
     * and the local cannot be resolved.
     */
    @WrapOperation(method = "method_9548", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Definitions({@Definition(id = "serverLevel", local = @Local(type = class_3218.class)),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;")})
    @Expression("serverLevel.getGameRules().get(MOB_GRIEFING)")
    private static Object canBreak(
        class_1928 instance,
        class_12279<Boolean> rule,
        Operation<Boolean> original
    ) {
        // The boolean from && is boxed back to Boolean to satisfy the Object return of the wrapped
        // get. When the vanilla rule is false, the plants rule is not read at all.
        return original.call(instance, rule)
            && original.call(instance, EGameRules.MOB_GRIEFING_RAVAGER_BREAKS_PLANTS);
    }
}
