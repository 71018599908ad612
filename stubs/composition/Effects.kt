// Compose's DisposableEffect(key1, key2, effect) in the form that takes the composer (composition.Effects
// .disposableEffect): the effect runs when it enters the composition or a key changes, its result is disposed on the
// next change or when it leaves; handed on to the served DisposableEffect.
package composition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

object Effects {
    private val effectOf: @Composable (Any?, Any?, DisposableEffectScope.() -> DisposableEffectResult) -> Unit =
        { key1, key2, effect -> DisposableEffect(key1, key2, effect) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun disposableEffect(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: Composer) =
        (effectOf as (Any?, Any?, Any, Composer, Int) -> Unit)(key1, key2, effect, composer, 0)
}
