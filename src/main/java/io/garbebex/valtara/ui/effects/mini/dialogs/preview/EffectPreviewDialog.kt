/*
 * An abstract base for effect preview dialogs. Subclasses supply what to do with a selected plan,
 * a purchase loading state and an already-purchased asset. onViewCreated connects four LiveData
 * streams of the purchase view model to small function classes that call back into this dialog.
 * Errors go to a snackbar, loading goes to onPurchaseStateChanged, buy events go to
 * setSelectedPlan, and a demo message posts an asset event and dismisses the dialog. The observers
 * are bound to the view lifecycle, so they stop when the view is destroyed.
 */
package io.garbebex.valtara.ui.effects.mini.dialogs.preview

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.effectpreview.EffectPreviewDialogArgs
import app.valtara.assets.RoomAssetEventBus
import app.valtara.effects.EffectListView
import app.room.asset2.EffectUserColor
import app.routing.ActionRouter
import com.google.android.material.snackbar.Snackbar
import io.garbebex.valtara.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

abstract class EffectPreviewDialog : DialogFragment(), EffectListView {

  /**
   * The shared asset event bus; a demo message event posts an AssetClickedEvent to it.
   */
  val planViewModel: RoomAssetEventBus by inject()

  val args: EffectPreviewDialogArgs by navArgs()

  /**
   * The view model is built with the asset and the apply mode of this dialog's navigation args (its definition takes both).
   */
  val purchaseViewModel: EffectPreviewViewModel by viewModel { parametersOf(args.asset, args.applyMode) }

  abstract fun setSelectedPlan(plan: kotlin.Pair<io.garbebex.valtara.domain.entity.AssetActivePlan, kotlin.Int>): kotlin.Unit

  abstract fun onPurchaseStateChanged(loading: kotlin.Boolean): kotlin.Unit

  abstract fun onAlreadyPurchased(): kotlin.Unit

  override fun onRenderStart(): kotlin.Unit {}

  override fun onRenderEnd(): kotlin.Unit {}

  /**
   * runCatching absorbs the IllegalStateException that requireView throws when there is no view. A
   * duration of -1 is Snackbar.LENGTH_SHORT.
   */
  fun displayError(error: kotlin.String): kotlin.Unit {
    runCatching {
      Snackbar.make(requireView(), error, -1).show()
    }
  }

  override fun setSelectedEffect(effect: EffectUserColor): kotlin.Unit {
    // A selected colour effect is handed to ActionRouter instead of being applied by this dialog.
    ActionRouter.route(effect)
  }

  fun setDrawableEnd(drawableResId: kotlin.Int, textView: android.widget.TextView): kotlin.Unit {
    // Also clears any start, top and bottom drawables, because null is passed for those positions.
    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), drawableResId), null)
  }

  /** A plan picked in the plan popup (EffectPlanPickerPopup) becomes the view model's selected plan. */
  fun onPlanSelected(plan: io.garbebex.valtara.domain.entity.AssetActivePlan, plans: List<io.garbebex.valtara.domain.entity.AssetActivePlan>) {
    // The plans list is not used; only the picked plan reaches the view model.
    purchaseViewModel.selectPlan(plan)
  }

  /** Puts the plan text's resting end drawable back (as PreviewPlanUpdater sets it) once the plan popup closes. */
  fun android.widget.TextView.showDeleteDrawable() {
    setDrawableEnd(2131232229, this)
  }

  /**
   * A plain Dialog with the preview theme replaces the default dialog window.
   */
  override fun onCreateDialog(savedInstanceState: android.os.Bundle?): android.app.Dialog = android.app.Dialog(requireContext(), R.style.EffectPreviewDialogTheme)

  override fun onViewCreated(v: android.view.View, b: android.os.Bundle?): kotlin.Unit {
    super.onViewCreated(v, b)
    val viewModel = purchaseViewModel
    val errorEvent = viewModel.errorEvent
    errorEvent.observe(viewLifecycleOwner, Observer(EffectPreviewDialogDisplayError(this)))
    val loadingState = viewModel.loadingState
    loadingState.observe(viewLifecycleOwner, Observer(EffectPreviewDialogPurchaseState(this)))
    val buyEvent = viewModel.buyEvent
    buyEvent.observe(viewLifecycleOwner, Observer(EffectPreviewDialogSelectedPlan(this)))
    val demoMessageEvent = viewModel.demoMessageEvent
    demoMessageEvent.observe(viewLifecycleOwner, Observer(EffectPreviewDialogSuccessfulPurchase(this)))
    // Runs after every observer is attached, so the subclass can rely on them being in place.
    if (args.applyMode) onAlreadyPurchased()
  }
}
