/*
 * Dialog shown for low diamonds, with a close icon and an action button. It reports the outcome to
 * the first resumed GiftDialogCallback found at attach. dismissHandled separates handled exits
 * from other dismissals: the icon closes without any callback, the button calls onConfirm2, and
 * any other dismissal calls onCancel.
 */
package io.garbebex.valtara.ui.dialogs.gift

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding3.ActionButtonBinding
import app.gift.GiftDialogCallback
import app.support.utils.AppUtils
import io.garbebex.valtara.R

class GiftLowDiamondsDialog : DialogFragment() {

    private lateinit var binding: ActionButtonBinding

    @JvmField
    var dismissListener: GiftDialogCallback? = null
    @JvmField
    var dismissHandled = false

    override fun getTheme(): Int = R.style.CustomAlertDialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Pick a resumed fragment from the hierarchy that handles the dialog callbacks
        val callbacks = ArrayList<GiftDialogCallback>()
        for (fragment in AppUtils.collectFragments(this, parentFragment)) {
            val callback = fragment as? GiftDialogCallback
            if (callback != null && fragment.isResumed) {
                callbacks.add(callback)
            }
        }
        dismissListener = callbacks.firstOrNull()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActionButtonBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Reset for every new view, so a flag left true by an earlier view cannot suppress
        // onCancel.
        dismissHandled = false

        binding.iconImage.setOnClickListener {
            // Set before dismiss(), so the onDismiss it leads to skips onCancel and closing by
            // icon reports nothing.
            dismissHandled = true
            dismiss()
        }
        binding.actionButton.setOnClickListener {
            // The button does not dismiss the dialog itself; it only reports onConfirm2, and a
            // later dismissal will not call onCancel.
            dismissHandled = true
            dismissListener?.onConfirm2()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reached with the flag false for back presses, outside touches or any dismissal not
        // preceded by a click on the icon or the button.
        if (!dismissHandled) dismissListener?.onCancel()
    }
}
