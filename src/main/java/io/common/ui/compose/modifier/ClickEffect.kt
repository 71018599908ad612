package io.common.ui.compose.modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The composed-modifier factory of [bounceClick] as one shared instance: the shrunk callers hand it to
 * `composed` themselves. Each materialization gives the bounce-on-press modifier.
 */
class ClickEffect private constructor() : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier.bounceClick()

    companion object {
        @JvmField
        val INSTANCE: ClickEffect = ClickEffect()
    }
}
