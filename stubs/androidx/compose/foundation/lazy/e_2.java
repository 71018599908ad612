// Compose foundation's LazyListScope default-argument helpers under the short name a shrinker gave them
// (androidx.compose.foundation.lazy.e_2): a(scope, key, content, defaults) is item(key, contentType, content) and
// b(scope, count, key, itemContent, defaults) is items(count, key, contentType, itemContent), with contentType left
// at its default; each bit of defaults marks an argument left at its default (1 key in a, 2 key in b), as the
// library's own $default helpers read it. Both hand on to the served LazyListScope.
package androidx.compose.foundation.lazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class e_2 {
    private e_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(LazyListScope scope, Object key, Function3 content, int defaults) {
        scope.item((defaults & 1) != 0 ? null : key, null, content);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(LazyListScope scope, int count, Function1 key, Function4 itemContent, int defaults) {
        Function1<Integer, Object> noContentType = index -> null;
        scope.items(count, (defaults & 2) != 0 ? null : key, noContentType, itemContent);
    }
}
