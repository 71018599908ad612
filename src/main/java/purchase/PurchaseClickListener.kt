/*
 * Handles clicks in the purchase success dialog. When what is 0 it closes the dialog and announces
 * the purchased asset on the event bus; any other value only closes it.
 */
package purchase

import android.view.View
import app.valtara.assets.AssetUpdated
import app.valtara.assets.RoomAssetEventBus
import io.garbebex.valtara.ui.effects.mini.dialogs.SuccessfulPurchaseDialog

class PurchaseClickListener(val dialog: SuccessfulPurchaseDialog, val what: Int)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        when (what) {
            0 -> {
                // Dismissing with state loss avoids a crash when the click arrives after the
                // dialog's state was saved.
                dialog.dismissAllowingStateLoss()
                val interactionListener = dialog.lazyViewModel.value
                    as RoomAssetEventBus
                val asset = dialog.navArgs.value.asset
                interactionListener.events.tryEmit(AssetUpdated(asset))
            }
            else -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
