package gifttags

import android.view.View
import giftpanel.GiftPanel

/** The tag set on a gift panel's inflated view: the panel with its view (app.binding2.ActionDispatcher 4). */
class GiftPanelTag(val panel: GiftPanel, val view: View)
