/*
 * Asks the user to confirm leaving and reports the answer as the "_exit" result through DbUtil.
 * The binding receives this fragment, which is the View.OnClickListener; onClick dismisses the
 * dialog and then sets the result: false for the negative button, true for the positive, and
 * nothing for any other view id.
 */
package io.garbebex.valtara.ui.audio.waitlist.audience.exit

import io.garbebex.valtara.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.core.os.bundleOf
import app.databinding3.WaitlistExitDialogBinding
import app.ui.support2.DbUtil

class WatilistExitDialog : DialogFragment(), View.OnClickListener {

    private lateinit var binding: WaitlistExitDialogBinding

    override fun onClick(view: View) {
        // Dismissing comes first and allows state loss, so a click after state is saved still
        // closes the dialog before the result is set.
        dismissAllowingStateLoss()
        when (view.id) {
            R.id.dialog_button_negative -> {
                DbUtil.setResult(bundleOf(
                    "_exit" to false
                ), this, "_exit")
            }
            R.id.dialog_button_positive -> {
                DbUtil.setResult(bundleOf(
                    "_exit" to true
                ), this, "_exit")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WaitlistExitDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding observation follows the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.exitDialog = this
    }

    override fun getTheme() = R.style.AppTheme_FullDialogStyle;
}
