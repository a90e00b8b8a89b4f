// Stand-in for Minecraft's DataComponentPatch.
package net.minecraft.core.component;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.*;
import java.util.Optional;

public record DataComponentPatch(Object components) {
    public static final Codec<DataComponentPatch> CODEC = Codec.of(null, new Decoder<>() {
        public <T> DataResult<Pair<DataComponentPatch, T>> decode(DynamicOps<T> ops, T input) {
            // Wraps the input unparsed, unlike the real codec.
            return new DataResult<>(Optional.of(new Pair<>(new DataComponentPatch(input), input)));
        }
    });
}
