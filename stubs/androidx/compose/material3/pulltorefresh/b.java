// A stand-in for material3's pull-to-refresh helpers under the short name a shrinker gave them
// (androidx.compose.material3.pulltorefresh.b): d(composer) is the served rememberPullToRefreshState().
package androidx.compose.material3.pulltorefresh;

import androidx.compose.runtime.Composer;

public final class b {
    private b() {
    }

    public static PullToRefreshState d(Composer composer) {
        return PullToRefreshKt.rememberPullToRefreshState(composer, 0);
    }
}
