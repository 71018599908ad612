// A stand-in for Compose foundation's rememberLazyListState under the short name a shrinker gave it
// (androidx.compose.foundation.lazy.g_2): a(firstVisibleItemIndex, defaults, composer), where each bit of defaults
// leaves an argument at its default (1 the index, 2 the scroll offset), handed on to the served LazyListStateKt.
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.Composer;

public final class g_2 {
    private g_2() {
    }

    public static LazyListState a(int firstVisibleItemIndex, int defaults, Composer composer) {
        return LazyListStateKt.rememberLazyListState(firstVisibleItemIndex, 0, composer, 0, defaults);
    }
}
