/*
 * Drives a preview dialog's purchase panel. It inflates the progress_panel layout and wires clicks
 * to PreviewClickListener instances, each carrying a different integer code. It then asks
 * purchaseViewModel to generate a participant for the previewed effect before observing planState.
 * The overridden callbacks all repaint the same binding: setSelectedPlan chooses between a
 * recharge button and a buy button, onPurchaseStateChanged swaps that button for a progress
 * indicator, and onAlreadyPurchased turns it into an exit button. Every callback reads binding, so
 * none may run before onCreateView has assigned it.
 */
package io.garbebex.valtara.ui.effects.mini.dialogs.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding3.ProgressPanelBinding
import app.effectpreview.PreviewCallbackAdapter
import app.effectpreview.PreviewClickListener
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.AssetActivePlan
import androidx.lifecycle.Observer
import io.garbebex.valtara.domain.entity.ChatParticipant

class EffectPreviewBuyDialog : EffectPreviewDialog() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ProgressPanelBinding

    override fun setEffects(layers: List<*>) {
        binding.progressView.visibility = View.GONE

    }

    /**
     * While a purchase runs, the button is disabled and emptied so that only the progress
     * indicator shows. Its text and icon are not restored here; when purchasing ends, the view
     * model's reselectCurrentPlan is called instead.
     */
    override fun onPurchaseStateChanged(isPurchasing: Boolean) {
        binding.previewBuyProgress.visibility = if(isPurchasing) View.VISIBLE else View.GONE
        binding.retryButton.isEnabled = isPurchasing.not()
        if(isPurchasing) {
            binding.retryButton.text = ""
            binding.retryButton.icon = null
        } else {
            purchaseViewModel.reselectCurrentPlan()
        }
    }

    override fun setSelectedPlan(pair: Pair<AssetActivePlan, Int>) {
        val (plan, balance) = pair
        binding.countdownView.text = plan.description
        binding.retryButton.setOnClickListener(null)
        // The sign of balance picks the branch. For example, a balance of -40 shows the lack
        // group, a recharge button and a missing amount of 40 points. A balance of 0 or more shows
        // the buy button with the plan's cost and a crown icon.
        binding.lackGroup.visibility = if(balance < 0) View.VISIBLE else View.GONE
        if(balance < 0) {
            // a negative balance is the amount still missing
            val points = balance * (-1)
            binding.retryButton.setOnClickListener(PreviewClickListener(this, 0))
            binding.retryButton.text = getString(R.string.recharge)
            binding.retryButton.icon = null
            binding.timerView.text = getString(R.string.x_points,points)
            binding.messageView.text = getString(R.string.you_don_t_have_enough_x_to_purchase_x,args.asset.effect.title)
        }else {
            binding.retryButton.text = getString(R.string.buy_nowdots,plan.costInInr.toString())
            binding.retryButton.setOnClickListener(PreviewClickListener(this, 2))
            binding.retryButton.setIconResource(R.drawable.ic_crown)
        }
    }

    /** The plan popup's pick for this dialog: the chosen plan is selected (the list is what the popup showed). */
    fun setPlans(plans: List<AssetActivePlan>, plan: AssetActivePlan) {
        onPlanSelected(plan, plans)
    }

    override fun onAlreadyPurchased() {
        binding.retryButton.text = getString(R.string.exit)
        binding.retryButton.icon = null
        binding.planGroup.visibility = View.GONE
        binding.retryButton.setOnClickListener(PreviewClickListener(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and without attaching; the returned root becomes the dialog's
        // view.
        binding = DataBindingUtil.inflate(inflater, R.layout.progress_panel, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.ribbonView.effectLayerListener = this
        val asset = args.asset
        binding.titleView.text = getString(R.string.preview_of_x,asset.effect.title)
        binding.statusIcon.setOnClickListener(PreviewClickListener(this, 3))
        // The plan text is clickable only when the args leave the plan open to change (not apply mode).
        if(!args.applyMode) {
            binding.countdownView.setOnClickListener(PreviewPlanClickListener(this, 4))
        }

        // The participant is requested before planState is observed. Observing with
        // viewLifecycleOwner removes the observer when the view is destroyed.
        purchaseViewModel.generateParticipant(asset.effect.id)
        purchaseViewModel.planState.observe(viewLifecycleOwner, Observer<ChatParticipant>(PreviewCallbackAdapter(this, 0)))

    }
}
