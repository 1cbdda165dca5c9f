/*
 * Narrows the MOB_GRIEFING read in class_1382.method_6264 so it yields true only when
 * EGameRules.MOB_GRIEFING_CAN_TRAMPLE_TURTLE_EGGS is also on. The level is reached through
 * getServerLevel applied to this instance's removerMob field.
 */
package dev.brinolin.extendedgamerules.mixin.mobgriefing;

import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Definitions;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dev.brinolin.extendedgamerules.EGameRules;

import net.minecraft.class_12279;
import net.minecraft.class_1382;
import net.minecraft.class_1928;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1382.class)
public abstract class RemoveBlockGoalMixin {

    /**
     * The expression reads this.removerMob, so the match is tied to that field of class_1382
     * rather than any class_3218 in scope. The handler is an instance method, unlike most in this
     * package, but it uses no instance state itself.
     */
    @WrapOperation(method = "method_6264", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Definitions({@Definition(id = "getServerLevel", method = "Lnet/minecraft/class_1382;method_64451(Lnet/minecraft/class_1297;)Lnet/minecraft/class_3218;"),
            @Definition(id = "removerMob", field = "Lnet/minecraft/class_1382;field_6589:Lnet/minecraft/class_1308;"),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;")})
    @Expression("getServerLevel(this.removerMob).getGameRules().get(MOB_GRIEFING)")
    private Object canStompOnEggs(
        class_1928 instance,
        class_12279<Boolean> rule,
        Operation<Boolean> original
    ) {
        // && short-circuits: with vanilla MOB_GRIEFING off, the result is false and the turtle egg
        // rule is not read.
        return original.call(instance, rule)
            && original.call(instance, EGameRules.MOB_GRIEFING_CAN_TRAMPLE_TURTLE_EGGS);
    }
}
