/*
 * Splits the MOB_GRIEFING reads of class_9892 between two extra rules. The read in method_60274
 * also needs EGameRules.MOB_GRIEFING_BREEZE_TRIGGERS_BLOCKS, and the read in method_61722 also
 * needs EGameRules.MOB_GRIEFING_CAN_DESTROY_HANGING_ENTITIES. Both find the level through field
 * field_52622 of the instance, so they match the same expression text in different target methods.
 * The handlers stay independent of each other.
 */
package dev.brinolin.extendedgamerules.mixin.mobgriefing;

import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Definitions;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dev.brinolin.extendedgamerules.EGameRules;

import net.minecraft.class_12279;
import net.minecraft.class_1928;
import net.minecraft.class_9892;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_9892.class)
public abstract class ServerExplosionMixin {

    /**
     * The level is field_52622 of this instance, matched by its full descriptor, so a rules lookup
     * on any other level object in method_60274 would not be wrapped.
     */
    @WrapOperation(method = "method_60274", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Definitions({@Definition(id = "level", field = "Lnet/minecraft/class_9892;field_52622:Lnet/minecraft/class_3218;"),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;")})
    @Expression("this.level.getGameRules().get(MOB_GRIEFING)")
    private static Object canDoASingleThingItWasCreatedToDo(
        class_1928 instance,
        class_12279<Boolean> rule,
        Operation<Boolean> original
    ) {
        // Example: vanilla rule true and breeze rule false gives false for this path only;
        // method_61722 still depends on its own rule.
        return original.call(instance, rule)
            && original.call(instance, EGameRules.MOB_GRIEFING_BREEZE_TRIGGERS_BLOCKS);
    }

    /**
     * Same expression as above but targeting method_61722, so each handler touches only the reads
     * inside its own method.
     */
    @WrapOperation(method = "method_61722", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Definitions({@Definition(id = "level", field = "Lnet/minecraft/class_9892;field_52622:Lnet/minecraft/class_3218;"),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;")})
    @Expression("this.level.getGameRules().get(MOB_GRIEFING)")
    private static Object canBreakPaintingsOrItemFramesOrWhatever(
        class_1928 instance,
        class_12279<Boolean> rule,
        Operation<Boolean> original
    ) {
        // With vanilla MOB_GRIEFING false, neither this rule nor the breeze rule is read, and both
        // paths return false.
        return original.call(instance, rule)
            && original.call(instance, EGameRules.MOB_GRIEFING_CAN_DESTROY_HANGING_ENTITIES);
    }
}
