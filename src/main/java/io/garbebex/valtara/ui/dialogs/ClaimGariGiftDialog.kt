/*
 * Shows a dialog that can't be cancelled, with two buttons. Each click passes this fragment and
 * the code 0 or 1 to ClaimGariGiftDialogClickListener. args is internal, so code in the same
 * module can read the navigation arguments.
 */
package io.garbebex.valtara.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.databinding3.TwoButtonBinding2
import app.dialogs.ClaimGariGiftDialogArgs
import app.dialogs.ClaimGariGiftDialogClickListener

class ClaimGariGiftDialog : DialogFragment() {

    internal val args: ClaimGariGiftDialogArgs by navArgs()
    private lateinit var binding: TwoButtonBinding2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the dialog window holds the returned root.
        binding = DataBindingUtil.inflate(inflater, 2131558542, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false

        binding.primaryButton.setOnClickListener(
            ClaimGariGiftDialogClickListener(this, 0)
        )
        binding.secondaryButton.setOnClickListener(
            ClaimGariGiftDialogClickListener(this, 1)
        )
        // The amount is turned into an Int before it is formatted into the secondary button's
        // string.
        val reward = args.reward.amount.toInt()
        binding.secondaryButton.text = getString(2132019248, reward)
    }

    override fun getTheme(): Int = 2132083247
}
