// Stand-in for DataFixerUpper's DynamicOps, over plain Java maps and strings.
package com.mojang.serialization;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

@SuppressWarnings("unchecked")
public class DynamicOps<T> {
    public DataResult<MapLike<T>> getMap(T input) {
        return new DataResult<>(input instanceof Map ? Optional.of(new MapLike<>((Map<T, T>) input)) : Optional.empty());
    }

    public T emptyMap() { return (T) Map.of(); }

    public DataResult<T> mergeToMap(T map, T key, T value) {
        if (!(map instanceof Map)) {
            // Non-map input gives an empty result here; DataFixerUpper returns an error with a
            // message.
            return new DataResult<>(Optional.empty());
        }
        Map<T, T> merged = new LinkedHashMap<>((Map<T, T>) map);
        merged.put(key, value);
        return new DataResult<>(Optional.of((T) merged));
    }

    public T createString(String value) { return (T) value; }

    public DataResult<String> getStringValue(T input) {
        return new DataResult<>(input instanceof String string ? Optional.of(string) : Optional.empty());
    }

    public T createMap(Map<T, T> map) { return (T) map; }
}
