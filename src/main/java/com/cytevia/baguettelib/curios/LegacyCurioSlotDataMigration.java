/*
 * Rewrites a serialized component map, in any DynamicOps format, so that a legacy top-level entry
 * ends up nested inside the custom data entry. Input that is not a map, or that has neither the
 * legacy key nor its "!"-prefixed removal key, is returned as is. Otherwise a new map is built
 * that keeps the other entries in their order and puts custom data last.
 */
package com.cytevia.baguettelib.curios;

import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapLike;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LegacyCurioSlotDataMigration {
    private static final String LEGACY_KEY = "baguettelib:curio_slot_data";
    private static final String REMOVED_LEGACY_KEY = "!" + LEGACY_KEY;
    private static final String CUSTOM_DATA_KEY = "minecraft:custom_data";
    private static final String SHORT_CUSTOM_DATA_KEY = "custom_data";

    // Moves the legacy top-level component into custom data and drops its removal marker.
    public static <T> T migrate(DynamicOps<T> ops, T input) {
        MapLike<T> components = ops.getMap(input).result().orElse(null);
        if (components == null) {
            return input;
        }

        T legacy = components.get(LEGACY_KEY);
        if (legacy == null && components.get(REMOVED_LEGACY_KEY) == null) {
            return input;
        }

        // The short key wins only if it is already present; otherwise the namespaced key is used,
        // so no second custom data entry is created.
        String customDataKey = components.get(SHORT_CUSTOM_DATA_KEY) != null ? SHORT_CUSTOM_DATA_KEY : CUSTOM_DATA_KEY;
        T customData = components.get(customDataKey);
        if (legacy != null) {
            T base = customData == null ? ops.emptyMap() : customData;
            // If the merge fails, for example because the existing custom data is not a map, the
            // old custom data is kept and the legacy value is left out.
            customData = ops.mergeToMap(base, ops.createString(LEGACY_KEY), legacy).result().orElse(customData);
        }

        Map<T, T> migrated = new LinkedHashMap<>();
        components.entries().forEach(entry -> {
            String key = ops.getStringValue(entry.getFirst()).result().orElse(null);
            // Keys that are not strings read as null and are kept. The custom data key is skipped
            // here and added again below.
            if (!LEGACY_KEY.equals(key) && !REMOVED_LEGACY_KEY.equals(key) && !customDataKey.equals(key)) {
                migrated.put(entry.getFirst(), entry.getSecond());
            }
        });
        // This is null only when the removal marker alone was present and there was no custom
        // data, so the marker just disappears.
        if (customData != null) {
            migrated.put(ops.createString(customDataKey), customData);
        }
        return ops.createMap(migrated);
    }

    private LegacyCurioSlotDataMigration() {
    }
}
