// A stand-in for a kotlinx.coroutines scope helper under the short name a shrinker gave it (A3.i_2):
// u(context, more) = CoroutineScope(context + more), served by the library.
package A3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class i_2 {
    private i_2() {
    }

    public static CoroutineScope u(CoroutineContext context, CoroutineContext more) {
        return CoroutineScopeKt.CoroutineScope(context.plus(more));
    }
}
