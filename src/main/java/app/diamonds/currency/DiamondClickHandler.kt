/*
 * Handles a click according to the integer kind. Kind 0 opens the diamond purchase history through
 * DiamondHistoryLauncher, using the clicked view's context. Kinds 1, 2 and any other value only
 * read a static viewType.
 */
package app.diamonds.currency

import android.view.View
import app.chat.participants.GameOwnerViewHolder
import app.history.DiamondHistoryLauncher
import app.holder2.GiftMessageHolder
import chat.message.holders.MessageViewHolder
import io.garbebex.diamonds.ui.history.DiamondPurchaseHistoryActivity
import io.garbebex.diamonds.ui.home.DiamondHomeFragment

class DiamondClickHandler(val kind: Int) : View.OnClickListener {

    /**
     * Building the handler from the home fragment always gives kind 0; the fragment itself is not
     * stored.
     */
    constructor(fragment: DiamondHomeFragment) : this(0) {
    }

    // The static reads below only make sure the referenced classes are initialised.
    override fun onClick(v: View) {

        when(kind) {
            0 -> {
                val context = v.context
                val requestCode: Int = DiamondPurchaseHistoryActivity.INITIAL_STATE
                DiamondHistoryLauncher.start(context)
            }
            1 -> {
                val viewType: Int = GameOwnerViewHolder.viewType
            }
            2 -> {
                val viewType: Int = MessageViewHolder.viewType
            }
            else -> {

                val viewType: Int = GiftMessageHolder.viewType

            }

        }

    }
}
