/*
 * Narrows the MOB_GRIEFING read inside method_6264 of the nested class class_1564.class_1568 so
 * that it also requires MOB_GRIEFING_EVOKER_WOLOLO. The outer mixin on class_1564 has no members
 * of its own; the nested mixin does the wrapping, and its handler returns the combined result in
 * place of the original get.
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
import net.minecraft.class_1564;
import net.minecraft.class_1928;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1564.class)
public abstract class EvokerMixin {

    /**
     * Targets the nested class through a class literal rather than a path string.
     */
    @Mixin(class_1564.class_1568.class)
    public static abstract class EvokerWololoSpellGoalMixin {

        @WrapOperation(
            method = "method_6264",
            at = @At(
                value = "MIXINEXTRAS:EXPRESSION"
            )
        )
        @Definitions({
            // Binds level to the class_3218 local at the matched call. Because argsOnly is not
            // set, this may be a variable declared in the method body, and the match needs that
            // local to be the only one of its type.
            @Definition(id = "level", local = @Local(type = class_3218.class)),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;"),
        })
        @Expression("level.getGameRules().get(MOB_GRIEFING)")
        private static Object canWololo(class_1928 instance, class_12279<Boolean> rule, Operation<Boolean> original) {
            // Returns true only when both rules read true. For example, MOB_GRIEFING true with
            // MOB_GRIEFING_EVOKER_WOLOLO false gives false, and with MOB_GRIEFING false the second
            // rule is not read at all.
            return original.call(instance, rule) && original.call(instance, EGameRules.MOB_GRIEFING_EVOKER_WOLOLO);
        }
    }
}
