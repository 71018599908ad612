/*
 * Lazy supplier that returns the DiamondHomeIntentFactory, resolved through Koin via the dialog,
 * when the selector is 0, and returns the dialog itself for any other value.
 */
package app.valtara.store2

import app.diamonds.currency.DiamondHomeIntentFactory
import io.garbebex.valtara.ui.store.rupee.RupeeStoreDialog
import org.koin.android.ext.android.get

public class RupeeStoreProvider(
    private val dialog: RupeeStoreDialog,
    private val selector: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (selector) {
            0 -> dialog.get<DiamondHomeIntentFactory>()
            else -> dialog
        }
    }
}
