/*
 * Makes the SHOW_DEATH_MESSAGES rule read inside method_6078 of class_3222 also depend on
 * EGameRules.SHOW_DEATH_MESSAGES_PLAYER. A MixinExtras expression matches the exact chain
 * this.level().getGameRules().get(SHOW_DEATH_MESSAGES), and the wrapper replaces only that get
 * call, so other rule reads in the method are not touched.
 */
package dev.brinolin.extendedgamerules.mixin.showdeathmessages;

import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Definitions;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dev.brinolin.extendedgamerules.EGameRules;

import net.minecraft.class_12279;
import net.minecraft.class_1928;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_3222.class)
public abstract class ServerPlayerMixin {

    @WrapOperation(
            method = "method_6078",
            at = @At("MIXINEXTRAS:EXPRESSION")
    )
    @Definitions({
            // Each Definition binds an Expression id to one exact descriptor; if a descriptor
            // stops matching the target bytecode, the expression matches nothing.
            @Definition(id = "level", method = "Lnet/minecraft/class_3222;method_51469()Lnet/minecraft/class_3218;"),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "SHOW_DEATH_MESSAGES", field = "Lnet/minecraft/class_1928;field_19398:Lnet/minecraft/class_12279;")
    })
    @Expression("this.level().getGameRules().get(SHOW_DEATH_MESSAGES)")
    private static Object showDeathMessage(
            class_1928 instance,
            class_12279<Boolean> rule,
            Operation<Boolean> original
    ) {
        // player death messages need both the vanilla rule and the player-specific rule
        return original.call(instance, rule) && original.call(instance, EGameRules.SHOW_DEATH_MESSAGES_PLAYER);
    }
}
