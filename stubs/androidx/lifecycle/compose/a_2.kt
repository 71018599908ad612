// A stand-in for lifecycle-runtime-compose's collectAsStateWithLifecycle under the short name a shrinker gave it
// (androidx.lifecycle.compose.a_2.c), in the form that takes the composer: the served collectAsStateWithLifecycle
// of the state flow (the lifecycle owner of the composition, collecting while STARTED).
package androidx.lifecycle.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> c(flow: StateFlow<T>, composer: Composer): State<T> {
        val collect: @Composable () -> State<T> = { flow.collectAsStateWithLifecycle() }
        return (collect as (Composer, Int) -> State<T>)(composer, 0)
    }
}
