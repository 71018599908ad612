// A stand-in for Compose runtime's updateChangedFlags under the shrunk name k0.b.N: it hands on to
// androidx.compose.runtime's RecomposeScopeImplKt.updateChangedFlags, which turns the changed flags
// of a composable call into the flags of its restart.
package k0;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class b {
    private b() {
    }

    public static int N(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
