/*
 * Requires MOB_GRIEFING_CAN_PLACE_WITHER_ROSE in addition to MOB_GRIEFING where
 * class_1309.method_23733 reads MOB_GRIEFING from serverLevel's game rules. The handler returns
 * the combined Boolean in place of the original value.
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
import net.minecraft.class_1309;
import net.minecraft.class_1928;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    @WrapOperation(
        method = "method_23733",
        at = @At(
            value = "MIXINEXTRAS:EXPRESSION"
        )
    )
    @Definitions({
        // Matches a class_3218 local anywhere in scope at the call, parameter or not, and needs it
        // to be the only one of that type.
        @Definition(id = "serverLevel", local = @Local(type = class_3218.class)),
        @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
        @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
        @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;"),
    })
    @Expression("serverLevel.getGameRules().get(MOB_GRIEFING)")
    private Object canPlaceRose(class_1928 instance, class_12279<Boolean> rule, Operation<Boolean> original) {
        // For example, MOB_GRIEFING true with MOB_GRIEFING_CAN_PLACE_WITHER_ROSE false gives
        // false. With MOB_GRIEFING false the second rule is not read.
        return original.call(instance, rule) && original.call(instance, EGameRules.MOB_GRIEFING_CAN_PLACE_WITHER_ROSE);
    }
}
