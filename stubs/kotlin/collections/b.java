// A stand-in for the Kotlin standard library's map helpers (the MapsKt facade) under the short name a
// shrinker gave them (kotlin.collections.b): i0 = emptyMap(), m0 = mapOf(pair). Each hands on to MapsKt.
package kotlin.collections;

import java.util.Map;
import kotlin.Pair;

public final class b {
    private b() {}

    @SuppressWarnings("rawtypes")
    public static Map i0() {
        return MapsKt.emptyMap();
    }

    public static <K, V> Map<K, V> m0(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
