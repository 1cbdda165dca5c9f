/*
 * Narrows two MOB_GRIEFING reads in nested classes of class_1614 by combining each with its own
 * EGameRules flag. Each nested mixin wraps the get call matched by its @Expression, so the target
 * still receives one Boolean, and it is true only when MOB_GRIEFING and the added rule are both
 * true. The two wrappers share no state and are applied to their targets independently.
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
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

public abstract class SilverfishMixin {

    /**
     * The target is a binary-name string, with $ marking a nested class, so javac cannot check it
     * and a wrong name shows only when mixins are applied.
     */
    @Mixin(targets = "net/minecraft/class_1614$class_1615")
    public abstract static class SilverfishMergeWithStoneGoalMixin {

        @WrapOperation(method = "method_6264", at = @At("MIXINEXTRAS:EXPRESSION"))
        @Definitions({@Definition(id = "getServerLevel", method = "Lnet/minecraft/class_1614$class_1615;method_64451(Lnet/minecraft/class_1297;)Lnet/minecraft/class_3218;"),
                @Definition(id = "mob", field = "Lnet/minecraft/class_1614$class_1615;field_6566:Lnet/minecraft/class_1314;"),
                @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
                @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
                @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;")})
        @Expression("getServerLevel(this.mob).getGameRules().get(MOB_GRIEFING)")
        private static Object canMerge(class_1928 instance, class_12279<Boolean> rule, Operation<Boolean> original) {
            // Because && short-circuits, a false MOB_GRIEFING returns false without reading the
            // added rule, so that rule can only switch merging off. For example, true and false
            // gives false.
            return original.call(instance, rule) && original.call(instance, EGameRules.MOB_GRIEFING_SILVERFISH_MERGES_WITH_STONE);
        }
    }

    @Mixin(targets = "net/minecraft/class_1614$class_1616")
    public abstract static class SilverfishWakeUpFriendsGoalMixin {

        /**
         * Here the chain starts from a class_1937 local captured by type with no ordinal, so
         * method_6268 must hold exactly one local of that type.
         */
        @WrapOperation(method = "method_6268", at = @At("MIXINEXTRAS:EXPRESSION"))
        @Definitions({@Definition(id = "getServerLevel", method = "Lnet/minecraft/class_1614$class_1616;method_64452(Lnet/minecraft/class_1937;)Lnet/minecraft/class_3218;"),
                @Definition(id = "level", local = @Local(type = class_1937.class)),
                @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
                @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
                @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;")})
        @Expression("getServerLevel(level).getGameRules().get(MOB_GRIEFING)")
        private static Object canBreak(class_1928 instance, class_12279<Boolean> rule, Operation<Boolean> original) {
            // This returns true only when MOB_GRIEFING and MOB_GRIEFING_SILVERFISH_BREAKS_BLOCKS
            // are both true.
            return original.call(instance, rule) && original.call(instance, EGameRules.MOB_GRIEFING_SILVERFISH_BREAKS_BLOCKS);
        }
    }
}
