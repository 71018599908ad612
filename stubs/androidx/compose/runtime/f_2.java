// Compose runtime's CompositionScopedCoroutineScopeCanceller under the short name a shrinker gave it
// (androidx.compose.runtime.f_2): the remembered holder of rememberCoroutineScope's scope, field a the scope.
// The served class is final, so this holder hands the remember callbacks on to one served canceller
// (which cancels the scope when the holder leaves the composition).
package androidx.compose.runtime;

import kotlinx.coroutines.CoroutineScope;

public final class f_2 implements RememberObserver {
    public final CoroutineScope a;
    private final CompositionScopedCoroutineScopeCanceller canceller;

    public f_2(CoroutineScope scope) {
        this.a = scope;
        this.canceller = new CompositionScopedCoroutineScopeCanceller(scope);
    }

    @Override
    public void onRemembered() {
        canceller.onRemembered();
    }

    @Override
    public void onForgotten() {
        canceller.onForgotten();
    }

    @Override
    public void onAbandoned() {
        canceller.onAbandoned();
    }
}
