/*
 * Adds EGameRules.MOB_GRIEFING_CAN_MELT_POWDER_SNOW as a second condition on the MOB_GRIEFING read
 * in class_5635.method_67681, so that read yields true only when both rules are enabled. The level
 * comes from a local of type class_3218 in the target method.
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
import net.minecraft.class_5635;

import org.spongepowered.asm.mixin.Dynamic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_5635.class)
public abstract class PowderSnowBlockMixin {

    @WrapOperation(method = "method_67681", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Dynamic("powder snow mob_griefing can melt")
    @Definitions({@Definition(id = "serverLevel", local = @Local(type = class_3218.class)),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;")})
    @Expression("serverLevel.getGameRules().get(MOB_GRIEFING)")
    private static Object canMelt(
        class_1928 instance,
        class_12279<Boolean> rule,
        Operation<Boolean> original
    ) {
        // Both lookups use original on the same rules object. If the vanilla rule is false, &&
        // stops before the second read, so turning off MOB_GRIEFING still disables this path
        // whatever the extra rule says.
        return original.call(instance, rule)
            && original.call(instance, EGameRules.MOB_GRIEFING_CAN_MELT_POWDER_SNOW);
    }
}
