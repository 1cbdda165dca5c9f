/*
 * Narrows the forgive-dead-players check inside class_5354's method_29516: the game rule read
 * there is wrapped, so it yields true only when the shared rule and a per-type rule from
 * EGameRules are both on. Because the mixin targets an interface, the handler runs for every
 * class_5354 implementer. It picks the extra rule from the runtime type of this, and an
 * implementer with no matching case keeps the shared rule alone.
 */
package dev.brinolin.extendedgamerules.mixin.forgivedeadplayer;

import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Definitions;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import dev.brinolin.extendedgamerules.EGameRules;

import net.minecraft.class_12279;
import net.minecraft.class_1439;
import net.minecraft.class_1456;
import net.minecraft.class_1493;
import net.minecraft.class_1560;
import net.minecraft.class_1590;
import net.minecraft.class_1928;
import net.minecraft.class_3218;
import net.minecraft.class_4466;
import net.minecraft.class_5354;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_5354.class)
public interface NeutralMobMixin {
    /**
     * The expression has to match the rule read in method_29516 exactly, with each name bound by a
     * definition below; if any descriptor stops matching, nothing is wrapped.
     */
    @WrapOperation(method = "method_29516", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Definitions({
            // argsOnly limits the by-type lookup for level to method_29516's parameters, so a
            // class_3218 local variable is never picked by mistake.
            @Definition(id = "level", local = @Local(type = class_3218.class, argsOnly = true)),
            @Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "FORGIVE_DEAD_PLAYERS", field = "Lnet/minecraft/class_1928;field_25401:Lnet/minecraft/class_12279;")
    })
    @Expression("level.getGameRules().get(FORGIVE_DEAD_PLAYERS)")
    private Object doYouForgiveMe(class_1928 instance, class_12279<Boolean> rule,
                                  Operation<Boolean> original) {
        // The && short-circuits, so a false shared rule returns false without reading any per-type
        // rule. Example: the shared rule is true, this is a class_1493, and
        // FORGIVE_DEAD_PLAYERS_WOLF is false, which gives false. The return type is Object to
        // match get's declared return; the boolean is boxed.
        return original.call(instance, rule) && switch (this) {
            // Cases are tried top to bottom and the first type pattern matching this wins; calling
            // original with a different key reads that rule from the same class_1928.
            case class_4466 ignored -> original.call(instance, EGameRules.FORGIVE_DEAD_PLAYERS_BEE);
            case class_1560 ignored -> original.call(instance, EGameRules.FORGIVE_DEAD_PLAYERS_ENDERMAN);
            case class_1439 ignored -> original.call(instance, EGameRules.FORGIVE_DEAD_PLAYERS_IRON_GOLEM);
            case class_1456 ignored -> original.call(instance, EGameRules.FORGIVE_DEAD_PLAYERS_POLAR_BEAR);
            case class_1493 ignored -> original.call(instance, EGameRules.FORGIVE_DEAD_PLAYERS_WOLF);
            case class_1590 ignored -> original.call(instance, EGameRules.FORGIVE_DEAD_PLAYERS_ZOMBIFIED_PIGLIN);
            // True leaves the shared rule's value as the result for types not listed above.
            default -> true;
        };
    }
}
