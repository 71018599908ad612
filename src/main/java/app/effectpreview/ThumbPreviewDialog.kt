/*
 * Shows a static thumbnail preview of an effect, loaded with Coil, and lets the user buy it with
 * the plan that the purchase view model selects. A successful image load or a setEffects call
 * hides progressView through hideEffectBadge. Button actions go through PurchaseClickListener:
 * action 1 clears the plan and closes, 2 buys, 3 closes and re-emits the asset, and 0 only closes.
 * The view model drives the button via setSelectedPlan, onPurchaseStateChanged and
 * onAlreadyPurchased, all of which need binding from onCreateView.
 */
package app.effectpreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.databinding3.AbstractProgressCardBinding
import coil3.load
import coil3.request.placeholder
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.AssetActivePlan
import io.garbebex.valtara.ui.effects.mini.dialogs.preview.EffectPreviewDialog

class ThumbPreviewDialog : EffectPreviewDialog() {
    lateinit var binding: AbstractProgressCardBinding

    override fun setEffects(layers: List<*>) {
        hideEffectBadge()
    }

    override fun onPurchaseStateChanged(isPurchaseInProgress: Boolean) {
        binding.progressBar.isVisible = isPurchaseInProgress
            binding.actionButton.isEnabled = !isPurchaseInProgress
        if (isPurchaseInProgress) {
            binding.actionButton.text = ""
            binding.actionButton.icon = null
        } else {
            // When buying ends, the current plan is reselected; the blanked text and icon are set
            // again here only by setSelectedPlan or onAlreadyPurchased.
            purchaseViewModel.reselectCurrentPlan()
        }
    }

    override fun setSelectedPlan(state: Pair<AssetActivePlan, Int>) {
        val (assetPlan, diff) = state
        binding.countView.text = assetPlan.description
        binding.actionButton.setOnClickListener(null)

        // contentGroup shows only when coins are short. With diff -30, the insufficient-coins text
        // shows 30, while a diff of 0 takes the price branch.
        binding.contentGroup.isVisible = diff < 0
        if (diff < 0) {
            val more = diff * -1
            binding.actionButton.setOnClickListener(PurchaseClickListener(this, 1))
            binding.actionButton.text = getString(R.string.buy_more_coins)
            binding.actionButton.icon = null
            binding.timerView.text = getString(R.string.format_insufficient_coins, more)
            binding.subtitleView.text = getString(R.string.format_get_coins_used_by, args.asset.effect.title)
        } else {
            val price = assetPlan.costInInr.toString()
            binding.actionButton.text = getString(R.string.format_purchase_in_rupee, price)
            binding.actionButton.setOnClickListener(PurchaseClickListener(this, 2))
            binding.actionButton.setIconResource(R.drawable.ic_flash_24)
        }
    }

    override fun onAlreadyPurchased() {
        binding.actionButton.text = getString(R.string.purchased)
        binding.actionButton.icon = null
        binding.emptyGroup.isGone = true
        binding.actionButton.setOnClickListener(PurchaseClickListener(this, 3))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractProgressCardBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        val asset = args.asset
        binding.thumbView.load(asset.effect.thumb) {
            // Until this succeeds the placeholder shows; a failed load leaves progressView visible
            // unless setEffects is called.
            listener(onSuccess = { _, _ -> hideEffectBadge() })
            placeholder(R.drawable.preview_thumb)
        }

        binding.titleView.text = getString(R.string.format_preview, asset.effect.title)

        binding.iconView.setOnClickListener(PurchaseClickListener(this, 0))

        // Outside apply mode, tapping countView emits the asset and then dismisses.
        if (!args.applyMode) {
            binding.countView.setOnClickListener {
                planViewModel.emitAsset(args.asset)
                dismissAllowingStateLoss()
            }
        }
    }

    fun hideEffectBadge() {
        binding.progressView.isGone = true
    }

}
