/*
 * Holds a nested mixin that narrows the MOB_GRIEFING read in method_6264 of class_1463$class_1470
 * to true only when EGameRules.MOB_GRIEFING_RABBIT_EATS_CARROT_CROPS is also on. The target class
 * is named by its binary name in a string. The outer class carries no @Mixin and serves only as a
 * container for the nested class.
 */
package dev.brinolin.extendedgamerules.mixin.mobgriefing;

import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Definitions;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dev.brinolin.extendedgamerules.EGameRules;

import net.minecraft.class_12279;
import net.minecraft.class_1928;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

public abstract class RabbitMixin {

    @SuppressWarnings("unused")
    @Mixin(targets = "net/minecraft/class_1463$class_1470")
    public static abstract class RaidGardenGoalMixin {

        /**
         * There is no level variable here. The expression matches getServerLevel called with this
         * goal's rabbit field, followed by getGameRules and get, so only that exact chain in
         * method_6264 is wrapped.
         */
        @WrapOperation(method = "method_6264", at = @At("MIXINEXTRAS:EXPRESSION"))
        @Definitions({@Definition(id = "getServerLevel", method = "Lnet/minecraft/class_1463$class_1470;method_64451(Lnet/minecraft/class_1297;)Lnet/minecraft/class_3218;"),
                @Definition(id = "rabbit", field = "Lnet/minecraft/class_1463$class_1470;field_6863:Lnet/minecraft/class_1463;"),
                @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
                @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
                @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;")})
        @Expression("getServerLevel(this.rabbit).getGameRules().get(MOB_GRIEFING)")
        private static Object canEat(
            class_1928 instance,
            class_12279<Boolean> rule,
            Operation<Boolean> original
        ) {
            // Same AND as the other wrappers in this package: with the vanilla rule false the
            // result is false, and the extra rule is never read.
            return original.call(instance, rule)
                && original.call(instance, EGameRules.MOB_GRIEFING_RABBIT_EATS_CARROT_CROPS);
        }
    }
}
