// Stand-in for kotlin-reflect's BuiltinSpecialProperties under the short name a shrinker gave it (IB.d_2): c = the
// fully qualified names of the built-in properties that Java sees as methods of another name (Enum.name,
// Collection.size, Map.keys, ...), d = their short names.
package IB;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class d_2 {
    private d_2() {
    }

    public static final Set<String> c = new HashSet<>(Arrays.asList(
            "kotlin.Enum.name", "kotlin.Enum.ordinal", "kotlin.collections.Collection.size", "kotlin.collections.Map.size",
            "kotlin.CharSequence.length", "kotlin.collections.Map.keys", "kotlin.collections.Map.values",
            "kotlin.collections.Map.entries"));

    public static final Set<String> d = new HashSet<>();

    static {
        for (String fqName : c) {
            d.add(fqName.substring(fqName.lastIndexOf('.') + 1));
        }
    }
}
