package viewutils

import android.view.View
import app.geometry.InsetsHolder
import app.helpers.BroadcastHelper

/**
 * Runs [configure] on a fresh InsetsHolder for [view] (the inset types and sides it pads, the
 * views kept in step with it). The holder's builder is the Insetter stand-in app.helpers.BroadcastHelper,
 * which applies nothing itself.
 */
fun doOnApplyInsets(view: View, configure: (InsetsHolder) -> Unit) {
    val holder = InsetsHolder()
    holder.builder = BroadcastHelper()
    configure(holder)
}
