/*
 * Wraps the mob-griefing read inside class_1345's method_6268, so the check there is true only
 * when MOB_GRIEFING_SHEEP_EATS_GRASS is also on. The level comes from the goal's own field through
 * method_64452, and unlike the other handlers this one is an instance method.
 */
package dev.brinolin.extendedgamerules.mixin.mobgriefing;

import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Definitions;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dev.brinolin.extendedgamerules.EGameRules;

import net.minecraft.class_12279;
import net.minecraft.class_1345;
import net.minecraft.class_1928;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1345.class)
public abstract class EatBlockGoalMixin {
    @WrapOperation(method = "method_6268", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Definitions({
            // The definitions chain the level field through method_64452 to the rule read; if any
            // of them stops matching, the wrapper is not applied.
            @Definition(id = "getServerLevel", method = "Lnet/minecraft/class_1345;method_64452(Lnet/minecraft/class_1937;)Lnet/minecraft/class_3218;"),
            @Definition(id = "level", field = "Lnet/minecraft/class_1345;field_6421:Lnet/minecraft/class_1937;"),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;")
    })
    @Expression("getServerLevel(this.level).getGameRules().get(MOB_GRIEFING)")
    private Object canEat(class_1928 instance, class_12279<Boolean> rule, Operation<Boolean> original) {
        // A false shared rule returns false at once. Example: shared true and the grass rule false
        // gives false, while both true gives true.
        return original.call(instance, rule) && original.call(instance, EGameRules.MOB_GRIEFING_SHEEP_EATS_GRASS);
    }
}
