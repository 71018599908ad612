/*
 * Shows the same effect preview as the Coil-based dialog but renders the effect live in an effect
 * view that has this dialog as its layer listener. onViewCreated starts the effect by id, and
 * setEffects hides the loading view. Button clicks go through PreviewButtonListener with an action
 * code: 0 buys, 1 selects an owned asset, 2 sends the user to top up.
 */
package app.effectpreview

import io.garbebex.app.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding3.LiveRoomStatusBinding
import io.garbebex.valtara.domain.entity.AssetActivePlan
import io.garbebex.valtara.ui.effects.mini.dialogs.preview.EffectPreviewDialog

class EffectViewPreviewDialog : EffectPreviewDialog() {

    lateinit var binding: LiveRoomStatusBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LiveRoomStatusBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        val effectAsset = args.asset

        binding.effectView.layerListener = this
        binding.effectView.applyEffect(effectAsset.effect.id)
        binding.titleText.text = getString(R.string.preview_title, effectAsset.effect.title)

        binding.statusIcon.setOnClickListener {
            dismissAllowingStateLoss()
        }
        if (!args.applyMode) {
            binding.countText.setOnClickListener { purchaseViewModel.buyAsset() }
        }
    }

    override fun setEffects(layers: List<*>) {
        binding.progressView.visibility = View.GONE
    }

    /**
     * While a purchase runs the button is disabled and blanked; once it ends, the label is not
     * restored here, but purchaseViewModel is asked to reselect the current plan.
     */
    override fun onPurchaseStateChanged(inProgress: Boolean) {
        binding.progressBar.visibility = if (inProgress) View.VISIBLE else View.GONE
        binding.actionButton.isEnabled = !inProgress
        if (inProgress) {
            binding.actionButton.text = ""
            binding.actionButton.icon = null
        } else {
            purchaseViewModel.reselectCurrentPlan()
        }
    }

    override fun setSelectedPlan(pair: Pair<AssetActivePlan, Int>) {
        val (plan, lack) = pair
        binding.countText.text = plan.description
        binding.actionButton.setOnClickListener(null)
        // With lack -30 the shortage text shows 30 and the button uses action 2; with lack 0 or
        // more the group is hidden and the button pays through action 0.
        binding.groupLoading.visibility = if (lack < 0) View.VISIBLE else View.GONE
        if (lack < 0) {
            val shortage = lack * -1
            binding.actionButton.setOnClickListener(PreviewButtonListener(this, 2))
            binding.actionButton.text = getString(R.string.add_coins)
            binding.actionButton.icon = null
            binding.timeText.text = getString(R.string.recharge_shortage, shortage)
            binding.subtitleText.text =
                getString(R.string.message_not_enough_balance, args.asset.effect.title)
        } else {
            binding.actionButton.text = getString(R.string.preview_pay, plan.costInInr.toString())
            binding.actionButton.setOnClickListener(PreviewButtonListener(this, 0))
            binding.actionButton.setIconResource(R.drawable.ic_wallet)
        }
    }

    /**
     * Used once the asset is owned: action 1 dismisses first, then emits the asset to
     * planViewModel.
     */
    override fun onAlreadyPurchased() {
        binding.actionButton.text = getString(R.string.select_for_badge)
        binding.actionButton.icon = null
        binding.groupContent.visibility = View.GONE
        binding.actionButton.setOnClickListener(PreviewButtonListener(this, 1))
    }

}
