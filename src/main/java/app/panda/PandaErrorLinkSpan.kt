/*
 * A clickable text span for the panda error fragment. It draws its text underlined, in a color
 * resource resolved through the fragment's context.
 */
package app.panda

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import compat.ColorCompat
import io.garbebex.valtara.ui.alert.panda.RoomPandaErrorFragment

class PandaErrorLinkSpan(val fragment: RoomPandaErrorFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.activity
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color =
            ColorCompat.getColor(
                fragment.requireContext(),
                2131099913
            )
        ds.isUnderlineText = true
    }
}
