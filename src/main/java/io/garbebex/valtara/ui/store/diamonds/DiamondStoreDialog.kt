/*
 * Bottom sheet that lists purchasable diamond plans in a two-column grid and reports outcomes to a
 * listener found among its parent fragments. A shared DiamondStoreViewModel drives it: plans fill
 * the list, purchaseSuccess closes the sheet, errorMessage shows a snackbar, navigation toggles a
 * blocking progress dialog and walletBalance sets the button text. Tapping a plan asks the view
 * model to buy it with the host activity. The listener is chosen once in onAttach, so it must
 * already be resumed then.
 */
package io.garbebex.valtara.ui.store.diamonds

import io.garbebex.valtara.R
import app.store.StoreItemAdapter
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import app.databinding3.DiamondStoreDialogBinding
import app.dialogs.DimmedDialogFragment
import app.game.list.SpanSizeLookup as GridSpanLookup
import app.ui.holders2.EmptyComponent
import app.ui.holders2.FunctionReferenceHolder
import io.garbebex.valtara.domain.entity.PurchaseDiamondPlan
import io.common.ui.views.shimmer.ShimmerController
import app.delegate.DelegateListAdapter
import app.delegate.SelectableItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.valtara.membersheet.BaseBottomSheet
import app.store.dialog.DiamondStoreDialogArgs
import app.store.dialog.StoreDialogListener
import fragmentutils.collectFragments
import kotlin.math.roundToInt
import insets.setEdgePadding

class DiamondStoreDialog : BaseBottomSheet<DiamondStoreDialogBinding>(R.layout.dialog_room_diamond_store), View.OnClickListener {

    /**
     * Null when no resumed listener exists in the parent chain, and every notification is then
     * skipped.
     */
    private var parentListener: StoreDialogListener? = null

    private var progressDialog: DimmedDialogFragment? = null

    private val shimmerHelper = ShimmerController()

    private val viewModel by sharedViewModel<DiamondStoreViewModel>()

    internal val navArgs by navArgs<DiamondStoreDialogArgs>()

    override fun getTheme(): Int = R.style.AppBottomSheetDialogThemeTransparent

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Last resumed fragment in the parent chain that listens for store results
        parentListener = collectFragments(parentFragment)
            .filter { it is StoreDialogListener && it.isResumed }
            .lastOrNull() as? StoreDialogListener
        viewModel.billingClient.attach(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports onConfirm whenever the dialog closes while purchaseSuccess is null or false; a
        // true value suppresses it.
        if (viewModel.purchaseSuccess.value != true) parentListener?.onConfirm()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val itemConfig = StoreItemAdapter(1)
        // View type 0 renders plans and forwards taps to onDiamondPlanClick, while the adapter
        // config's secondary view type renders an empty component.
        val adapter = DelegateListAdapter(itemConfig).apply {
            registerItem(
                FunctionReferenceHolder().apply { callbackReference = ::onDiamondPlanClick },
                0
            )
            registerItem(
                EmptyComponent(),
                itemConfig.secondaryViewType
            )
        }
        binding.recyclerView.adapter = adapter
        // Two columns, with the span lookup built from the adapter deciding how many columns each
        // item takes.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        gridLayoutManager.spanSizeLookup = GridSpanLookup(adapter, 1)
        binding.recyclerView.layoutManager = gridLayoutManager
        viewModel.run {
            plans.observe(viewLifecycleOwner, ::displayPlans)
            purchaseSuccess.observe(viewLifecycleOwner, ::onPlanPurchased)
            errorMessage.observe(viewLifecycleOwner, ::onError)
            navigation.observe(viewLifecycleOwner, ::showProgress)
            walletBalance.observe(viewLifecycleOwner, ::displayCurrentBalance)
        }
        // The shimmer placeholder stays visible until the first plan list arrives in displayPlans.
        shimmerHelper.showWithAnim(binding.emptyState.shimmerContainer)
        binding.contentContainer.setEdgePadding(5, true)
    }

    override fun onClick(view: View) = Unit

    private fun onDiamondPlanClick(plan: PurchaseDiamondPlan) {
        viewModel.purchasePlan(requireActivity(), plan)
    }

    private fun onBannerPlanClick() = Unit

    private fun displayPlans(planList: List<SelectableItem>) {
        runCatching {
            // The list is submitted only inside the shimmer hide callback, so items appear after
            // the placeholder is removed; runCatching drops any exception thrown by the binding or
            // adapter.
            val adapter = binding.recyclerView.adapter as? DelegateListAdapter
            shimmerHelper.hide(binding.emptyState.shimmerContainer, { adapter?.submitList(planList) })
        }
    }

    private fun onPlanPurchased(success: Boolean) {
        // Runs for any emitted value, true or false: the dialog closes and onPurchaseCompleted
        // fires regardless of success.
        dismissAllowingStateLoss()
        parentListener?.onPurchaseCompleted()
    }

    private fun onError(message: String) {
        runCatching {
            Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT)
                .show()
        }
    }

    private fun showProgress(showProgress: Boolean) {
        // Each change dismisses the current progress dialog first, so true replaces it with a
        // fresh non-cancelable one and false simply closes it.
        progressDialog?.dismiss()
        if (showProgress) {
            progressDialog = DimmedDialogFragment().apply {
                isCancelable = false
                show(
                    childFragmentManager,
                    DimmedDialogFragment::class.simpleName
                )
            }
        }
    }

    private fun displayCurrentBalance(balance: Float?) {
        // Null shows 0, and other values are rounded to the nearest whole number, for example 12.5
        // becomes 13 and 12.4 becomes 12.
        val balanceValue = balance?.roundToInt() ?: 0
        binding.actionButton.text = balanceValue.toString()
    }

    companion object {
        /** The dialog with the two arguments DiamondStoreDialogArgs requires (the screens open it so). */
        fun newInstance(source: String, pendingPurchase: Boolean) = DiamondStoreDialog().apply {
            arguments = bundleOf("source" to source, "pendingPurchase" to pendingPurchase)
        }
    }
}
