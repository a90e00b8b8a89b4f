// Stand-in for DataFixerUpper's MapLike, over a Java map.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.Map;
import java.util.stream.Stream;

public record MapLike<T>(Map<T, T> map) {
    public T get(String key) { return map.get(key); }

    public Stream<Pair<T, T>> entries() { return map.entrySet().stream().map(entry -> new Pair<>(entry.getKey(), entry.getValue())); }
}
