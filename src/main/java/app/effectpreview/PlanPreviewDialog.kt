/*
 * Previews an effect by playing it in effectView and lets the user buy it with the plan that the
 * purchase view model selects. onViewCreated wires the title, the close icon and the effect. After
 * that, the view model drives the action button through setSelectedPlan, onPurchaseStateChanged
 * and onAlreadyPurchased. A negative coin difference turns the button into a "buy more coins"
 * action that clears the plan and closes; any other difference shows the rupee price and starts
 * buyAsset. All these methods share binding, which only exists after onCreateView.
 */
package app.effectpreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding3.LiveRoomStatusBinding
import androidx.core.view.isGone
import androidx.core.view.isVisible
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.AssetActivePlan
import io.garbebex.valtara.ui.effects.mini.dialogs.preview.EffectPreviewDialog

class PlanPreviewDialog : EffectPreviewDialog() {
    lateinit var binding: LiveRoomStatusBinding

    /**
     * The layer list is never read; any call just hides progressView.
     */
    override fun setEffects(layers: List<*>) {
        binding.progressView.isGone = true
    }

    override fun onPurchaseStateChanged(isPurchaseInProgress: Boolean) {
        binding.progressBar.isVisible = isPurchaseInProgress
        binding.actionButton.isEnabled = !isPurchaseInProgress
        if (isPurchaseInProgress) {
            // Text and icon are blanked while buying so only the progress bar shows; in this class
            // they are set again only by setSelectedPlan or onAlreadyPurchased.
            binding.actionButton.text = ""
            binding.actionButton.icon = null
        } else {
            purchaseViewModel.reselectCurrentPlan()
        }
    }

    override fun setSelectedPlan(state: Pair<AssetActivePlan, Int>) {
        val (assetPlan, diff) = state
        binding.countText.text = assetPlan.description
        // Drops the previous plan's handler before a branch sets its own.
        binding.actionButton.setOnClickListener(null)

        binding.groupLoading.isVisible = diff < 0
        if (diff < 0) {
            // With diff -30, more is 30, the number of coins shown as missing. A diff of 0 counts
            // as enough and takes the price branch.
            val more = diff * -1
            binding.actionButton.setOnClickListener {
                planViewModel.emitClear()
                dismissAllowingStateLoss()
            }
            binding.actionButton.text = getString(R.string.buy_more_coins)
            binding.actionButton.icon = null
            binding.timeText.text = getString(R.string.format_insufficient_coins, more)
            binding.subtitleText.text = getString(R.string.format_get_coins_used_by, args.asset.effect.title)
        } else {
            val price = assetPlan.costInInr.toString()
            binding.actionButton.text = getString(R.string.format_purchase_in_rupee, price)
            binding.actionButton.setOnClickListener {
                purchaseViewModel.buyAsset()
            }
            binding.actionButton.setIconResource(R.drawable.ic_flash_24)
        }
    }

    override fun onAlreadyPurchased() {
        binding.actionButton.text = getString(R.string.purchased)
        binding.actionButton.icon = null
        binding.countText.isGone = true
        // Dismisses first and then emits the asset, the reverse of the countText handler in
        // onViewCreated.
        binding.actionButton.setOnClickListener {
            dismissAllowingStateLoss()
            planViewModel.emitAsset(args.asset)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LiveRoomStatusBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        val asset = args.asset
        binding.effectView.apply {
            // The listener is set before applyEffect, so a callback raised while the effect is
            // applied can reach this dialog.
            layerListener = this@PlanPreviewDialog
            applyEffect(asset.effect.id)
        }
        binding.titleText.text = getString(R.string.format_preview, asset.effect.title)

        binding.statusIcon.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // In apply mode countText gets no click handler here.
        if (!args.applyMode) {
            binding.countText.setOnClickListener {
                planViewModel.emitAsset(args.asset)
                dismissAllowingStateLoss()
            }
        }
    }
}
