/*
 * Adds a second game rule check to two goals nested in class_1560. In each goal, the existing code
 * reads MOB_GRIEFING through getServerLevel(this.enderman).getGameRules().get(...), and the mixin
 * wraps that one read in method_6264. The outer class has no @Mixin and only groups the two nested
 * mixins, which name their targets by internal class path strings. Both wrappers combine the
 * original read with MOB_GRIEFING_ENDERMAN_MOVES_BLOCKS, so one extra rule governs both goals.
 * Neither wrapper keeps state or depends on the order of calls.
 */
package dev.brinolin.extendedgamerules.mixin.mobgriefing;

import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Definitions;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dev.brinolin.extendedgamerules.EGameRules;

import net.minecraft.class_12279;
import net.minecraft.class_1352;
import net.minecraft.class_1928;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

public abstract class EnderManMixin {

    /**
     * Targets the nested class by its internal name. The getServerLevel and enderman definitions
     * below spell out the same owner class, so pointing this at another class means editing all
     * three.
     */
    @Mixin(targets = "net/minecraft/class_1560$class_1561")
    public static abstract class EndermanLeaveBlockGoalMixin extends class_1352 {
        /**
         * Every call site in method_6264 that matches the expression is wrapped. The definitions
         * map each identifier in the expression to an exact descriptor, so if any one of them
         * disagrees with the target, the expression matches nothing.
         */
        @WrapOperation(
            method = "method_6264",
            at = @At(
                value = "MIXINEXTRAS:EXPRESSION"
            )
        )
        @Definitions({
            @Definition(id = "getServerLevel", method = "Lnet/minecraft/class_1560$class_1561;method_64451(Lnet/minecraft/class_1297;)Lnet/minecraft/class_3218;"),
            @Definition(id = "enderman", field = "Lnet/minecraft/class_1560$class_1561;field_7258:Lnet/minecraft/class_1560;"),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;"),
        })
        @Expression("getServerLevel(this.enderman).getGameRules().get(MOB_GRIEFING)")
        private static Object canLeave(class_1928 instance, class_12279<Boolean> rule, Operation<Boolean> original) {
            // The && short-circuits: when MOB_GRIEFING reads false, the extra rule is never read
            // and the result is false. With MOB_GRIEFING true and
            // MOB_GRIEFING_ENDERMAN_MOVES_BLOCKS false, the target sees false. Both reads go
            // through original on the same game rules instance, and the Boolean is returned as
            // Object to match get's erased return type.
            return original.call(instance, rule) && original.call(instance, EGameRules.MOB_GRIEFING_ENDERMAN_MOVES_BLOCKS);
        }
    }

    /**
     * Same wrapping as the mixin above, aimed at class_1560$class_1563 and its field_7263 instead.
     */
    @Mixin(targets = "net/minecraft/class_1560$class_1563")
    public static abstract class EndermanTakeBlockGoalMixin extends class_1352 {
        @WrapOperation(
            method = "method_6264",
            at = @At(
                value = "MIXINEXTRAS:EXPRESSION"
            )
        )
        @Definitions({
            @Definition(id = "getServerLevel", method = "Lnet/minecraft/class_1560$class_1563;method_64451(Lnet/minecraft/class_1297;)Lnet/minecraft/class_3218;"),
            @Definition(id = "enderman", field = "Lnet/minecraft/class_1560$class_1563;field_7263:Lnet/minecraft/class_1560;"),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;"),
        })
        @Expression("getServerLevel(this.enderman).getGameRules().get(MOB_GRIEFING)")
        private static Object canYeet(class_1928 instance, class_12279<Boolean> rule, Operation<Boolean> original) {
            // Uses the same rule as canLeave, so turning MOB_GRIEFING_ENDERMAN_MOVES_BLOCKS off
            // makes both goals' checks fail together.
            return original.call(instance, rule) && original.call(instance, EGameRules.MOB_GRIEFING_ENDERMAN_MOVES_BLOCKS);
        }
    }
}
