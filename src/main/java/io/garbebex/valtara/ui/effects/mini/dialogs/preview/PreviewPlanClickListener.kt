/*
 * Turns a click into an EffectPlanPickerPopup for one of seven preview dialog classes, chosen by
 * dialogType. Each branch casts the dialog to its class, sets the same end drawable on that
 * dialog's plan view, and shows a new popup anchored to that view for the dialog's asset. A chosen
 * plan goes to the dialog's handler and errors go to displayError. Dismissal calls
 * showDeleteDrawable on the anchor.
 */
package io.garbebex.valtara.ui.effects.mini.dialogs.preview

import android.view.View

import app.effectpreview.CoilPreviewDialog
import app.effectpreview.EffectPurchaseDialog
import app.effectpreview.EffectViewPreviewDialog
import app.effectpreview.PlanPreviewDialog
import app.effectpreview.ThumbPreviewDialog

import io.garbebex.valtara.ui.effects.mini.dialogs.EffectPlanPickerPopup

/** Opens the plan picker of the preview dialog that [dialogType] selects. */
class PreviewPlanClickListener(
    val dialog: EffectPreviewDialog,
    val dialogType: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The cast uses as, so a dialogType that does not match the dialog's class throws
        // ClassCastException on click. For example, BubblePreviewDialog registers this listener
        // with type 1.
        when (dialogType) {
            // Types 0 and 1 anchor on statusText. Each click builds a fresh popup, so no popup
            // instance is reused.
            0 -> (dialog as EffectPurchaseDialog).apply {
                // The drawable resource is the same in every branch; only the target view differs.
                setDrawableEnd(2131232228, binding.statusText)
                // On dismiss, showDeleteDrawable is called on the same anchor that received the
                // end drawable above.
                EffectPlanPickerPopup(requireContext()).showForAsset(
                    anchor = binding.statusText,
                    asset = args.asset,
                    onPlanSelected = this::onPlanSelected,
                    onError = this::displayError,
                    onPopupDismiss = {
                        binding.statusText.showDeleteDrawable()
                    },
                )
            }
            1 -> (dialog as BubblePreviewDialog).apply {
                setDrawableEnd(2131232228, binding.statusText)
                EffectPlanPickerPopup(requireContext()).showForAsset(
                    anchor = binding.statusText,
                    asset = args.asset,
                    onPlanSelected = this::onPlanSelected,
                    onError = this::displayError,
                    onPopupDismiss = {
                        binding.statusText.showDeleteDrawable()
                    },
                )
            }
            // Type 2 and the default branch anchor on countText, while types 3 and 5 anchor on
            // countView.
            2 -> (dialog as PlanPreviewDialog).apply {
                setDrawableEnd(2131232228, binding.countText)
                EffectPlanPickerPopup(requireContext()).showForAsset(
                    anchor = binding.countText,
                    asset = args.asset,
                    onPlanSelected = this::onPlanSelected,
                    onError = this::displayError,
                    onPopupDismiss = {
                        binding.countText.showDeleteDrawable()
                    },
                )
            }
            3 -> (dialog as ThumbPreviewDialog).apply {
                setDrawableEnd(2131232228, binding.countView)
                EffectPlanPickerPopup(requireContext()).showForAsset(
                    anchor = binding.countView,
                    asset = args.asset,
                    onPlanSelected = this::onPlanSelected,
                    onError = this::displayError,
                    onPopupDismiss = {
                        binding.countView.showDeleteDrawable()
                    },
                )
            }
            // This is the only branch without an onPlanSelected method reference. The picker's
            // (plan, plans) arguments are handed to setPlans in reverse order, list first.
            4 -> (dialog as EffectPreviewBuyDialog).apply {
                setDrawableEnd(2131232228, binding.countdownView)
                EffectPlanPickerPopup(requireContext()).showForAsset(
                    anchor = binding.countdownView,
                    asset = args.asset,
                    onPlanSelected = { plan, plans ->
                        setPlans(plans, plan)
                    },
                    onError = this::displayError,
                    onPopupDismiss = {
                        binding.countdownView.showDeleteDrawable()
                    },
                )
            }
            5 -> (dialog as CoilPreviewDialog).apply {
                setDrawableEnd(2131232228, binding.countView)
                EffectPlanPickerPopup(requireContext()).showForAsset(
                    anchor = binding.countView,
                    asset = args.asset,
                    onPlanSelected = this::onPlanSelected,
                    onError = this::displayError,
                    onPopupDismiss = {
                        binding.countView.showDeleteDrawable()
                    },
                )
            }
            else -> (dialog as EffectViewPreviewDialog).apply {
                // Any dialogType outside 0 to 5, including negative values, lands here and is cast
                // to EffectViewPreviewDialog.
                setDrawableEnd(2131232228, binding.countText)
                EffectPlanPickerPopup(requireContext()).showForAsset(
                    anchor = binding.countText,
                    asset = args.asset,
                    onPlanSelected = this::onPlanSelected,
                    onError = this::displayError,
                    onPopupDismiss = {
                        binding.countText.showDeleteDrawable()
                    },
                )
            }
        }
    }
}
