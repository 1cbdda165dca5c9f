/*
 * Requires MOB_GRIEFING_FIREBALL_STARTS_FIRE on top of MOB_GRIEFING at the point where
 * class_1674.method_7488 reads MOB_GRIEFING from serverLevel's game rules. The handler returns the
 * combined Boolean in place of the original value.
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
import net.minecraft.class_1674;
import net.minecraft.class_1928;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1674.class)
public abstract class LargeFireballMixin {

    @WrapOperation(
        method = "method_7488",
        at = @At(
            value = "MIXINEXTRAS:EXPRESSION"
        )
    )
    @Definitions({
        // Without argsOnly, serverLevel can be a class_3218 declared in the method body, and it
        // must be the only local of that type at the call.
        @Definition(id = "serverLevel", local = @Local(type = class_3218.class)),
        @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
        @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
        @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;"),
    })
    @Expression("serverLevel.getGameRules().get(MOB_GRIEFING)")
    private static Object canFire(class_1928 instance, class_12279<Boolean> rule, Operation<Boolean> original) {
        // The result is false if either rule is false. For example, MOB_GRIEFING true with
        // MOB_GRIEFING_FIREBALL_STARTS_FIRE false gives false, and the second rule is read only
        // once MOB_GRIEFING is true.
        return original.call(instance, rule) && original.call(instance, EGameRules.MOB_GRIEFING_FIREBALL_STARTS_FIRE);
    }
}
