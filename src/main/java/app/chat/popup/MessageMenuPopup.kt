/*
 * Shows a popup of message actions just above an anchor view. The binding is inflated once, in
 * init, and becomes the content view. Each show call then sets which rows are visible, wires every
 * row to a click listener that carries the popup and the callbacks, and picks the label text.
 * After that it measures the content and places the popup.
 */
package app.chat.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import app.databinding3.ButtonRowBinding

class MessageMenuPopup(context: Context) : PopupWindow(context) {

    val binding: ButtonRowBinding

    init {
        binding = DataBindingUtil.inflate<ButtonRowBinding>(LayoutInflater.from(context), 2131558540, null, false)
            .also {
                contentView = it.root
            }
    }

    fun show(anchor: View, pinned: Boolean, rules: VisibilityRules, elevation: Float, callbacks: ChatActionCallbacks) {
        // The binding names its views by field order (delete, pin, pinLabel, report): primaryContainer is
        // delete, secondaryContainer pin, label the pin label, footerContainer report.
        binding.secondaryContainer.visibility = if (rules.pin) View.VISIBLE else View.GONE
        binding.primaryContainer.visibility = if (rules.remove) View.VISIBLE else View.GONE
        binding.footerContainer.visibility = if (rules.report) View.VISIBLE else View.GONE

        // The action codes do not follow row order: the pin row sends 0, delete sends 2 and report
        // sends 1.
        binding.secondaryContainer.setOnClickListener(ActionClickListener(this, callbacks, 0))
        binding.primaryContainer.setOnClickListener(ActionClickListener(this, callbacks, 2))
        binding.footerContainer.setOnClickListener(ActionClickListener(this, callbacks, 1))

        // The label text depends on whether the message is already pinned.
        binding.label.setText(if (pinned) 2132019136 else 2132019134)

        isOutsideTouchable = true
        // A white background is set only when elevation is positive; otherwise the background is
        // cleared.
        setBackgroundDrawable(if (elevation > 0) ColorDrawable(Color.WHITE) else null)
        setElevation(elevation)

        // The popup is not laid out yet, so it is measured here to get measuredHeight for the
        // offset. UNSPECIFIED lets it take its natural size.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        // The drop-down would sit below the anchor, so the y offset moves it up by both heights.
        // For example, anchor 48 and content 120 give -168, so the popup's bottom meets the
        // anchor's top.
        showAsDropDown(anchor, 0, -(anchor.height + contentView.measuredHeight))
    }
}
