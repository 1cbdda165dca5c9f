/*
 * Gates the SHOW_DEATH_MESSAGES read inside method_6078 of class_1321 on
 * EGameRules.SHOW_DEATH_MESSAGES_PET as well. The expression starts from a class_3218 local rather
 * than from this, so it matches only a get call made through that local's getGameRules, and the
 * wrapper returns the AND of both rules.
 */
package dev.brinolin.extendedgamerules.mixin.showdeathmessages;

import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Definitions;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import dev.brinolin.extendedgamerules.EGameRules;

import net.minecraft.class_12279;
import net.minecraft.class_1321;
import net.minecraft.class_1928;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1321.class)
public abstract class TamableAnimalMixin {

    @WrapOperation(
            method = "method_6078",
            at = @At("MIXINEXTRAS:EXPRESSION")
    )
    @Definitions({
            // A @Local given only a type matches only when the method has exactly one class_3218
            // local, counting parameters.
            @Definition(id = "serverLevel", local = @Local(type = class_3218.class)),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "SHOW_DEATH_MESSAGES", field = "Lnet/minecraft/class_1928;field_19398:Lnet/minecraft/class_12279;")
    })
    @Expression("serverLevel.getGameRules().get(SHOW_DEATH_MESSAGES)")
    private static Object myFinalMessage(
            class_1928 instance,
            class_12279<Boolean> gameRule,
            Operation<Boolean> original
    ) {
        // pet death messages need both the vanilla rule and the pet-specific rule
        return original.call(instance, gameRule) && original.call(instance, EGameRules.SHOW_DEATH_MESSAGES_PET);
    }
}
