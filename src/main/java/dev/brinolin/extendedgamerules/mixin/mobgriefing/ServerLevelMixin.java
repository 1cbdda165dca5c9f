/*
 * Replaces the MOB_GRIEFING read in class_3218.method_8454 with a check that also depends on the
 * runtime type of the class_1297 parameter. A class_1548 source uses
 * MOB_GRIEFING_CREEPER_EXPLOSION, a class_1674 source uses MOB_GRIEFING_GHAST_FIREBALL_EXPLOSION,
 * and a class_1687 source uses MOB_GRIEFING_WITHER. The vanilla rule is read first and overrides
 * all of them when false.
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
import net.minecraft.class_1297;
import net.minecraft.class_1548;
import net.minecraft.class_1674;
import net.minecraft.class_1687;
import net.minecraft.class_1928;
import net.minecraft.class_3218;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_3218.class)
public abstract class ServerLevelMixin {

    /**
     * The expression calls getGameRules on this, the level itself. source is the target method's
     * class_1297 parameter, captured with argsOnly; it may be null, which the switch below
     * handles.
     */
    @WrapOperation(method = "method_8454", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Definitions({@Definition(id = "getGameRules", method = "Lnet/minecraft/class_3218;method_64395()Lnet/minecraft/class_1928;"),
            @Definition(id = "get", method = "Lnet/minecraft/class_1928;method_76185(Lnet/minecraft/class_12279;)Ljava/lang/Object;"),
            @Definition(id = "MOB_GRIEFING", field = "Lnet/minecraft/class_1928;field_19388:Lnet/minecraft/class_12279;")})
    @Expression("this.getGameRules().get(MOB_GRIEFING)")
    private static Object canRezeArc(
        class_1928 instance,
        class_12279<Boolean> rule,
        Operation<Boolean> original,
        @Local(argsOnly = true) @Nullable class_1297 source
    ) {
        // Checking the base rule first means a false vanilla rule returns false for every source,
        // including null, before any per-source rule is read.
        if (!original.call(instance, rule)) return false;
        // explosion sources without their own rule only follow the base mob griefing rule
        else return switch (source) {
            // Type patterns test the runtime class. Example: with the base rule true and a
            // class_1548 source, the result is exactly the value of
            // MOB_GRIEFING_CREEPER_EXPLOSION.
            case class_1548 ignored ->
                original.call(instance, EGameRules.MOB_GRIEFING_CREEPER_EXPLOSION);
            case class_1674 ignored ->
                original.call(instance, EGameRules.MOB_GRIEFING_GHAST_FIREBALL_EXPLOSION);
            case class_1687 ignored ->
                original.call(instance, EGameRules.MOB_GRIEFING_WITHER);

            // Without case null, a pattern switch on a null selector throws NullPointerException.
            // Here null and unmatched types both yield true, which leaves the decision to the base
            // rule already checked.
            case null, default -> true;
        };
    }
}
