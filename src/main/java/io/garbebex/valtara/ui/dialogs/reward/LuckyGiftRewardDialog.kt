package io.garbebex.valtara.ui.dialogs.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.databinding3.RewardGiftBinding
import app.inspector.ClickHandler
import io.garbebex.valtara.R
import reward.LuckyGiftRewardDialogArgs

/**
 * The lucky-gift reward dialog, opened with OpenLuckyGiftRewardDialogDirections (its argument is
 * the reward, read through LuckyGiftRewardDialogArgs). Its close button dismisses it through
 * ClickHandler 18.
 */
class LuckyGiftRewardDialog : DialogFragment() {

    private val args by navArgs<LuckyGiftRewardDialogArgs>()

    lateinit var binding: RewardGiftBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_reward_lucky_gift, container, false)
        return binding.root
    }

    /** The reward won and the gift it came from (as the room's chat tells a lucky gift's reward); the button closes. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val reward = args.reward
        binding.primaryText.text = getString(R.string.text_lucky_gift_reward, reward.reward.toString())
        binding.secondaryText.text = getString(R.string.text_lucky_gift_from, reward.giftName)
        binding.actionButton.setOnClickListener(ClickHandler(this, 18))
    }
}
