/*
 * Replaces DataComponentPatch's static codec after class setup so that each decode first runs the
 * input through the legacy curio migration, while encoding still uses the original codec.
 */
package com.cytevia.baguettelib.mixin;

import com.cytevia.baguettelib.curios.LegacyCurioSlotDataMigration;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.Decoder;
import com.mojang.serialization.DynamicOps;

import net.minecraft.core.component.DataComponentPatch;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DataComponentPatch.class)
public class DataComponentPatchMixin {

    @Shadow
    @Final
    @Mutable
    public static Codec<DataComponentPatch> CODEC;

    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void baguettelib$migrateLegacyCurioSlotData(CallbackInfo ci) {
        // The old codec is captured before reassignment so the new decoder calls it rather than
        // itself, which would recurse without end.
        Codec<DataComponentPatch> original = CODEC;
        CODEC = Codec.of(original, new Decoder<>() {
            @Override
            public <T> DataResult<Pair<DataComponentPatch, T>> decode(DynamicOps<T> ops, T input) {
                // Input without the legacy keys comes back from the migration unchanged, so other
                // data decodes as before.
                return original.decode(ops, LegacyCurioSlotDataMigration.migrate(ops, input));
            }
        });
    }
}
