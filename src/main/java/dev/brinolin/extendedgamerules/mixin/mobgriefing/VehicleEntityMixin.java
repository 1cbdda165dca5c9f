/*
 * Requires MOB_GRIEFING_VEHICLE_IGNORES_EXPLOSION in addition to MOB_GRIEFING at the read inside
 * class_8836.method_5659. The MOB_GRIEFING value is matched through the explosion parameter's
 * method_64504 accessor, and the wrapped get returns true only when both rules are true.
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
import net.minecraft.class_1927;
import net.minecraft.class_1928;
import net.minecraft.class_8836;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_8836.class)
public abstract class VehicleEntityMixin {

    /**
     * The chain starts at the class_1927 parameter and passes through method_64504, bound as
     * level. A get(MOB_GRIEFING) reached any other way in method_5659 does not match and stays
     * unwrapped.
     */
    @WrapOperation(method = "method_5659", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Definitions({@Definition(id = "explosion", local = @Local(type = class_1927.class, argsOnly = true)),
            @Definition(id = "level", method = "Lnet/minecraft/class_1927;method_64504()Lnet/minecraft/class_3218;"),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;")})
    @Expression("explosion.level().getGameRules().get(MOB_GRIEFING)")
    private static Object canIgnore(class_1928 instance, class_12279<Boolean> rule, Operation<Boolean> original) {
        // MOB_GRIEFING true with the vehicle rule false returns false. When MOB_GRIEFING is false
        // the && stops before the vehicle rule is queried.
        return original.call(instance, rule) && original.call(instance, EGameRules.MOB_GRIEFING_VEHICLE_IGNORES_EXPLOSION);
    }
}
