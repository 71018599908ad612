/*
 * Shows an error screen whose description ends in a tappable link, and wires its close and retry
 * controls. The text after the last period gets a ClickableSpan, and taps on it call
 * onActivityTagLinkClick.
 */
package io.garbebex.valtara.ui.alert.panda

import io.garbebex.valtara.R
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import app.databinding3.ActionButtonsBinding
import app.ui.binding2.BaseBindingFragment
import insets.setEdgePadding

class RoomPandaErrorFragment : BaseBindingFragment<ActionButtonsBinding>(
    R.layout.fragment_live_room_panda_error
) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val errorMessage = getString(R.string.room_panda_error_description)
        // Trimming stops trailing whitespace from becoming the only linked text after a final
        // period.
        val spannable = SpannableStringBuilder(errorMessage.trim())
        val spanClickListener = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onActivityTagLinkClick()
            }
        }
        // The link covers the text after the last period
        val spanIndex = spannable.indexOfLast { it == '.' } + 1
        // For "Something failed. Learn more" the span runs from 17 to 28. With no period,
        // indexOfLast gives -1 and the whole text is linked.
        spannable.setSpan(spanClickListener, spanIndex, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val description = SpannedString(spannable)

        with(binding) {
            titleText.text = description
            // Without this movement method, the ClickableSpan receives no taps.
            titleText.movementMethod = LinkMovementMethod()

            iconImageView.setOnClickListener {
                onCloseClick()
            }

            buttonPerform.setOnClickListener {
                onTryAgainClick()
            }

            textConstraintLayout.setEdgePadding(12, false)
        }
    }

}
