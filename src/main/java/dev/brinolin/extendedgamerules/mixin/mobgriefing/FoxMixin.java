/*
 * Wraps the MOB_GRIEFING read in method_18307 of class_4019.class_4025 so that it also requires
 * MOB_GRIEFING_FOX_EATS_BERRIES. The expression walks from this.fox through level() and
 * getServerLevel to the game rules, so each of those steps needs its own definition. The outer
 * class has no @Mixin and only holds the nested one.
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
import net.minecraft.class_4019;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

public abstract class FoxMixin {

    @Mixin(class_4019.class_4025.class)
    public static abstract class FoxEatBerriesGoalMixin {

        @WrapOperation(
            method = "method_18307",
            at = @At(
                value = "MIXINEXTRAS:EXPRESSION"
            )
        )
        @Definitions({
            // This getServerLevel takes the class_1937 returned by fox.level() rather than an
            // entity, so its descriptor differs from the one used for class_1560. The fox and
            // level definitions must name field_17975 and method_73183 exactly, or the expression
            // finds no call.
            @Definition(id = "getServerLevel", method = "Lnet/minecraft/class_4019$class_4025;method_64452(Lnet/minecraft/class_1937;)Lnet/minecraft/class_3218;"),
            @Definition(id = "fox", field = "Lnet/minecraft/class_4019$class_4025;field_17975:Lnet/minecraft/class_4019;"),
            @Definition(id = "level", method = "Lnet/minecraft/class_4019;method_73183()Lnet/minecraft/class_1937;"),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;"),
        })
        @Expression("getServerLevel(this.fox.level()).getGameRules().get(MOB_GRIEFING)")
        private Object canEat(class_1928 instance, class_12279<Boolean> rule, Operation<Boolean> original) {
            // This handler is an instance method but reads no mixin state, so it computes the same
            // short-circuit AND as the static handlers. For example, MOB_GRIEFING true with
            // MOB_GRIEFING_FOX_EATS_BERRIES false gives false.
            return original.call(instance, rule) && original.call(instance, EGameRules.MOB_GRIEFING_FOX_EATS_BERRIES);
        }
    }
}
