/*
 * Shows a two-button gift dialog that the user cannot cancel, with both labels built from the
 * reward in the navigation arguments. Each button gets a GiftDialogClickListener made from this
 * dialog and its index, 0 for the first button and 1 for the second.
 */
package io.garbebex.valtara.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.databinding3.DualButtonTextBinding
import app.dialogs.GiftDialogClickListener
import app.dialogs.SendMoreGiftDialogArgs
import io.garbebex.valtara.R

class SendMoreGiftDialog : DialogFragment() {
    private val navArgs: SendMoreGiftDialogArgs by navArgs()
    private lateinit var binding: DualButtonTextBinding

    /**
     * Applies the SendGiftDialog style in place of the default dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.SendGiftDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DualButtonTextBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and touches outside the dialog do not close it.
        setCancelable(false)
        binding.firstButton.setOnClickListener(GiftDialogClickListener(this, 0))
        binding.secondButton.setOnClickListener(GiftDialogClickListener(this, 1))
        // toInt drops any fraction of the amount, so 12.9 is shown as 12.
        binding.secondLabel.text = getString(R.string.coins_gift, navArgs.reward.amount.toInt())
        // Shows the gifts still to send, e.g. 10 required and 4 revealed give 6.
        binding.firstLabel.text = getString(
            R.string.coins_gift_with_discount,
            navArgs.reward.giftsRequired - navArgs.reward.giftsRevealed,
            navArgs.reward.amount.toInt()
        )
    }
}
