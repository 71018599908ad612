package permissions

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * The effect that adds [observer] to [lifecycle] while it is in the composition and removes it when it leaves.
 * [kind] is the callers' tag.
 */
class LifecycleObserverEffect(
    private val kind: Int,
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        lifecycle.addObserver(observer)
        return scope.onDispose { lifecycle.removeObserver(observer) }
    }
}
