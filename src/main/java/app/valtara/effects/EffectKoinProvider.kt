/*
 * Lazy supplier that resolves from the view's Koin container the EffectsManager when the selector
 * is 0, and the EffectViewFactory for any other value.
 */
package app.valtara.effects

import io.garbebex.valtara.component.live.effects.EffectsManager
import io.garbebex.valtara.ui.view.effects.EffectView

public class EffectKoinProvider(
    private val view: EffectView,
    private val selector: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (selector) {
            0 -> view.getKoin().get<EffectsManager>()
            else -> view.getKoin().get<EffectViewFactory>()
        }
    }
}
