package store

import androidx.core.os.bundleOf
import io.garbebex.valtara.ui.store.rupee.RupeeStoreDialog

/**
 * Builds the rupee store dialog for a screen (the astro home opens it on a retryable call error):
 * [source] and [pendingPurchase] are the two arguments RupeeStoreDialogArgs reads.
 * GUESS (astro2): the Boolean the callers pass is that pendingPurchase flag.
 */
class StoreLauncher {
    fun getStoreDialog(source: String, pendingPurchase: Boolean): RupeeStoreDialog =
        RupeeStoreDialog().apply {
            arguments = bundleOf("source" to source, "pendingPurchase" to pendingPurchase)
        }
}
