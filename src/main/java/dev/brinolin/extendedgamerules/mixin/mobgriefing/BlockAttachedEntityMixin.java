/*
 * Wraps the mob-griefing read inside class_9691's method_64397, so it is true only when
 * MOB_GRIEFING_CAN_DESTROY_HANGING_ENTITIES is also enabled. Each read of either rule goes through
 * the original operation on the same class_1928 instance.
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
import net.minecraft.class_3218;
import net.minecraft.class_9691;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_9691.class)
public abstract class BlockAttachedEntityMixin {
    /**
     * The matching depends on the definitions below; level resolves to method_64397's class_3218
     * parameter because argsOnly is set.
     */
    @WrapOperation(method = "method_64397", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Definitions({
            @Definition(id = "level", local = @Local(type = class_3218.class, argsOnly = true)),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;")
    })
    @Expression("level.getGameRules().get(MOB_GRIEFING)")
    private static Object haveBeenFramed(class_1928 instance, class_12279<Boolean> rule, Operation<Boolean> original) {
        // Result is shared AND hanging-entity rule. Example: shared true and hanging-entity false
        // gives false. When the shared rule is false, the second read is skipped.
        return original.call(instance, rule)
                && original.call(instance, EGameRules.MOB_GRIEFING_CAN_DESTROY_HANGING_ENTITIES);
    }
}
