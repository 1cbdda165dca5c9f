/*
 * Adds MOB_GRIEFING_SNOW_GOLEM_PRODUCES_SNOW_TRAIL as a second condition on the MOB_GRIEFING read
 * in class_1473.method_6007. The wrapped call returns true only when both rules are true, so that
 * read can be turned off separately while MOB_GRIEFING stays on.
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
import net.minecraft.class_1473;
import net.minecraft.class_1928;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1473.class)
public abstract class SnowGolemMixin {

    /**
     * serverLevel must be the only class_3218 local in method_6007, because the capture is by type
     * alone.
     */
    @WrapOperation(method = "method_6007", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Definitions({@Definition(id = "serverLevel", local = @Local(type = class_3218.class)),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;")})
    @Expression("serverLevel.getGameRules().get(MOB_GRIEFING)")
    private static Object canLeaveSnow(class_1928 instance, class_12279<Boolean> rule, Operation<Boolean> original) {
        // The rules are read left to right and the second is read only if the first is true. For
        // example, true and true gives true, while true and false gives false.
        return original.call(instance, rule) && original.call(instance, EGameRules.MOB_GRIEFING_SNOW_GOLEM_PRODUCES_SNOW_TRAIL);
    }
}
