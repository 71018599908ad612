/*
 * Shows the bubble effect's preview and drives its action button from purchase state. onCreateView
 * inflates the binding that every other method writes to. onViewCreated then fills the title,
 * wires the click handlers, and asks purchaseViewModel for a demo message before observing
 * messageState. The overrides redraw the button in three ways: a shortfall or price view from the
 * plan's difference, a blank disabled button while a purchase runs, and an owned state once
 * purchased.
 */
package io.garbebex.valtara.ui.effects.mini.dialogs.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import androidx.lifecycle.Observer
import app.databinding3.AbstractProgressBinding
import app.effectpreview.PreviewDialogClickListener

import io.garbebex.valtara.domain.entity.AssetActivePlan

class BubblePreviewDialog : EffectPreviewDialog() {

    /**
     * Reading it before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractProgressBinding

    override fun setEffects(layers: List<*>) {
        binding.progressView.visibility = View.GONE
    }

    override fun onPurchaseStateChanged(isInProgress: Boolean) {
        binding.progressBar.isVisible = isInProgress
        binding.actionButton.isEnabled = !isInProgress
        // While a purchase runs, the label and icon are cleared. When it ends they are not
        // restored here; instead the view model reruns selection for its selectedPlan.
        if (isInProgress) {
            binding.actionButton.text = ""
            binding.actionButton.icon = null
        } else {
            purchaseViewModel.reselectCurrentPlan()
        }
    }

    override fun setSelectedPlan(planData: Pair<AssetActivePlan, Int>) {
        val (selectedPlan, diff) = planData
        val description = selectedPlan.description
        binding.statusText.text = description

        binding.actionButton.setOnClickListener(null)

        // For example, diff = -3 shows topGroup, sets days to 3 and uses listener kind 0. Any diff
        // of 0 or more hides topGroup, shows costInInr with an icon and uses kind 1, leaving
        // countText and subtitleText as they were.
        binding.topGroup.isVisible = diff < 0
        if (diff < 0) {
            // a negative difference is the amount still lacking
            val days = diff * -1
            binding.actionButton.setOnClickListener(PreviewDialogClickListener(this, 0))
            binding.actionButton.text = this.getString(2132017435)
            binding.actionButton.icon = null
            binding.countText.text = this.getString(2132017400, days)
            binding.subtitleText.text = this.getString(2132017331, args.asset.effect.title)
        } else {
            binding.actionButton.text = this.getString(2132017348, selectedPlan.costInInr.toString())
            binding.actionButton.setOnClickListener(PreviewDialogClickListener(this, 1))
            binding.actionButton.setIconResource(2131232083)
        }
    }

    override fun onAlreadyPurchased() {
        binding.actionButton.text = this.getString(2132017318)
        binding.actionButton.icon = null
        binding.bottomGroup.isVisible = false
        binding.actionButton.setOnClickListener(PreviewDialogClickListener(this, 3))
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?,
    ): View {
        binding = AbstractProgressBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.lifecycleOwner = this.viewLifecycleOwner
        val asset = args.asset
        binding.titleText.text = this.getString(2132017480, asset.effect.title)
        binding.iconView.setOnClickListener(PreviewDialogClickListener(this, 2))
        // The plan picker opens from statusText only outside apply mode, and kind 1 casts this
        // dialog back to BubblePreviewDialog.
        if (!args.applyMode) {
            binding.statusText.setOnClickListener(PreviewPlanClickListener(this, 1))
        }
        purchaseViewModel.generateDemoMessage(args.asset.effect.id)
        purchaseViewModel.messageState.observe(this.viewLifecycleOwner, Observer(BubblePreviewDialogOnViewCreated(this)))
    }
}
