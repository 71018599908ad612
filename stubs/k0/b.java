// A stand-in for Compose runtime's updateChangedFlags under the shrunk name k0.b.N: it hands on to
// androidx.compose.runtime's RecomposeScopeImplKt.updateChangedFlags, which turns the changed flags
// of a composable call into the flags of its restart. d(composer, key, block), under the same shrunk name, is
// the served LaunchedEffect(key, block).
package k0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class b {
    private b() {
    }

    public static int N(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** block is the effect's suspend lambda (a Function2 of scope and continuation once compiled). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void d(Composer composer, Object key, Object block) {
        EffectsKt.LaunchedEffect(key, (kotlin.jvm.functions.Function2) block, composer, 0);
    }
}
