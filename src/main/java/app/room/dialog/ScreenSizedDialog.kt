/*
 * Shows a non-cancelable, full-screen-styled dialog whose root is centered and sized to 80% of the
 * display width and 35% of its height. Both sizes come from DialogSizeProvider lazies, which are
 * computed on first read and then cached for this instance.
 */
package app.room.dialog

import androidx.databinding.DataBindingUtil
import io.garbebex.app.R

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import app.databinding3.AbstractPrimaryButtonBinding
import app.quiz.results.ClickDispatcher
import androidx.core.content.ContextCompat

class ScreenSizedDialog: DialogFragment(R.layout.dialog_quick_gift_ad_load_failed) {

    private lateinit var screenBinding: AbstractPrimaryButtonBinding
    val heightLazy= lazy(DialogSizeProvider(this, 0))
    val widthLazy= lazy(DialogSizeProvider(this, 1))

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.FullScreenDialog)
        // Back presses and outside touches do not dismiss the dialog.
        isCancelable = false
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            navigationBarColor = ContextCompat.getColor(view.context, android.R.color.transparent)
        }
        screenBinding = DataBindingUtil.bind<AbstractPrimaryButtonBinding>(view)!!
        // The lazies are first read here, after attachment, so the activity exists and the sizes
        // are not 0. Their Any results are cast through Number.
        screenBinding.root.layoutParams = FrameLayout.LayoutParams((widthLazy.value as Number).toInt(), (heightLazy.value as Number).toInt()).apply {
            gravity = Gravity.CENTER
        }
        // The safe call skips wiring when the binding has no action button.
        screenBinding.actionButton?.setOnClickListener(ClickDispatcher(this, 15))
    }
}
