/*
 * Previews one effect asset in a dialog, loading its thumbnail with Coil and driving one action
 * button from purchase and plan callbacks. setSelectedPlan picks between a top-up prompt and a pay
 * button, onPurchaseStateChanged locks that button while a purchase runs, and onAlreadyPurchased
 * turns it into a select action. The progress view stays up until the thumbnail loads or
 * setEffects runs, both going through hidePlanBadge.
 */
package app.effectpreview

import io.garbebex.app.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding3.ProgressBinding
import coil3.load
import coil3.request.fallback
import io.garbebex.valtara.domain.entity.AssetActivePlan
import io.garbebex.valtara.ui.effects.mini.dialogs.preview.EffectPreviewDialog

class CoilPreviewDialog : EffectPreviewDialog() {

    lateinit var binding: ProgressBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent, so layout params from container are not applied.
        binding = ProgressBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        val effectAsset = args.asset
        val effect = effectAsset.effect

        // The progress view is hidden only on a successful load; with a null thumb the fallback
        // drawable is shown and the progress view stays until setEffects runs.
        binding.logo.load(effect.thumb) {
            listener(onSuccess = { _, _ -> hidePlanBadge() })
            fallback(R.drawable.img_event_placeholder)
        }

        binding.titleView.text = getString(R.string.preview_title, effect.title)
        binding.emptyIcon.setOnClickListener { dismissAllowingStateLoss() }
        // In apply mode the plan description row gets no click handler, so tapping it starts no
        // purchase.
        if (!args.applyMode) {
            binding.countView.setOnClickListener { purchaseViewModel.buyAsset() }
        }
    }

    override fun setEffects(layers: List<*>) {
        hidePlanBadge()
    }


    fun hidePlanBadge() {
        binding.progressView.visibility = View.GONE
    }

    override fun onPurchaseStateChanged(inProgress: Boolean) {
        binding.progressBar.visibility = if (inProgress) View.VISIBLE else View.GONE
        binding.retryButton.isEnabled = !inProgress
        if (inProgress) {
            binding.retryButton.text = ""
            binding.retryButton.icon = null
        } else {
            purchaseViewModel.reselectCurrentPlan()
        }
    }

    override fun setSelectedPlan(pair: Pair<AssetActivePlan, Int>) {
        val (plan, lack) = pair
        binding.countView.text = plan.description
        binding.retryButton.setOnClickListener(null)
        // A negative lack means the balance falls short: lack -30 gives shortage 30, shows the
        // shortage group and makes the button a top-up that clears plan state and closes the
        // dialog; zero or positive lack shows the price and buys on tap.
        binding.contentGroup.visibility = if (lack < 0) View.VISIBLE else View.GONE
        if (lack < 0) {
            val shortage = lack * -1
            binding.retryButton.setOnClickListener {
                planViewModel.emitClear()
                dismissAllowingStateLoss()
            }
            binding.retryButton.text = getString(R.string.add_coins)
            binding.retryButton.icon = null
            binding.timerView.text = getString(R.string.recharge_shortage, shortage)
            binding.subtitleView.text =
                getString(R.string.message_not_enough_balance, args.asset.effect.title)
        } else {
            binding.retryButton.text = getString(R.string.preview_pay, plan.costInInr.toString())
            binding.retryButton.setOnClickListener {
                purchaseViewModel.buyAsset()
            }

            binding.retryButton.setIconResource(R.drawable.ic_wallet)
        }
    }

    override fun onAlreadyPurchased() {
        binding.retryButton.text = getString(R.string.select_for_badge)
        binding.retryButton.icon = null
        binding.emptyGroup.visibility = View.GONE
        binding.retryButton.setOnClickListener {
            dismissAllowingStateLoss()
            planViewModel.emitAsset(args.asset)
        }
    }

}
