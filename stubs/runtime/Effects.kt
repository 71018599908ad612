// Compose runtime's effect helpers under the name that the app's code uses (runtime.Effects): createScope is
// rememberCoroutineScope's createCompositionCoroutineScope (published-internal in the runtime, reached with the suppress).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object Effects {
    @JvmStatic
    fun createScope(context: CoroutineContext, composer: Composer): CoroutineScope =
        createCompositionCoroutineScope(context, composer)
}
