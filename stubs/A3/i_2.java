// A stand-in for a kotlinx.coroutines scope helper under the short name a shrinker gave it (A3.i_2):
// u(context, more) = CoroutineScope(context + more), served by the library. L(value, composer, key, setter), under the
// same short name, is Compose's compound-key-hash write on the current node (the inlined layout emits call it), handed
// on to app.notifications.ComposeHelpers.setCompositeKeyHash.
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

    @SuppressWarnings("rawtypes")
    public static void L(int value, androidx.compose.runtime.Composer composer, int key,
            kotlin.jvm.functions.Function2 setter) {
        app.notifications.ComposeHelpers.setCompositeKeyHash(value, composer, key, setter);
    }
}
