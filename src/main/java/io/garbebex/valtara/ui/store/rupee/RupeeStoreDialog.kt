/*
 * Shows a bottom sheet where the user either taps a rupee plan in a three-column grid or types an
 * amount, and then reports the result to a parent fragment. When attached, it finds its listener
 * and links itself to the view model's billing client. It then turns the view model's plans, tax
 * details, purchase result, errors, progress state and loading flag into view changes. Plan taps
 * and typed amounts both pass through updateButtonState, which keeps the button's enabled state in
 * step with the view model's selection.
 */
package io.garbebex.valtara.ui.store.rupee

import app.ui.actions.UiAction
import app.store.StoreItemAdapter
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.media.session.b
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.valtara.membersheet.BaseBottomSheet
import ui.clicks.ClickDispatcher
import app.databinding3.SearchResultsBinding
import app.ui.spacing.SpacingDecoration
import app.delegate.DelegateListAdapter
import app.dialogs.DimmedDialogFragment
import app.messaging.MessagingUtils
import fragmentutils.collectFragments
import app.diamonds.currency.DiamondHomeIntentFactory
import app.diamonds.currency.InputWatcher
import app.ui.holders2.EmptyComponent
import app.ui.holders2.FunctionReferenceHolder
import io.garbebex.valtara.domain.entity.PurchaseDiamondPlan
import io.garbebex.valtara.ui.store.diamonds.DiamondStoreViewModel
import io.common.ui.views.shimmer.ShimmerController
import io.diamonds.api.navigation.DiamondsDiscoverPage
import app.store.dialog.StoreDialogListener
import app.valtara.store2.RupeeStoreAction
import app.valtara.store2.RupeeStoreDialogArgs
import app.room.decoration.ItemSpacing
import insets.setEdgePadding
import views.setOnLayoutChanged
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

class RupeeStoreDialog : BaseBottomSheet<SearchResultsBinding>(2131558621, false), View.OnClickListener {

    override fun getTheme(): Int {
        return 2132083309
    }

    val shimmerHelper = ShimmerController()
    var listener: StoreDialogListener? = null
    var progressDialog: DimmedDialogFragment? = null

    val walletNavigator: DiamondHomeIntentFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DiamondHomeIntentFactory() }
    /** Koin builds it (its definition needs the store's services); RupeeStoreAction 1 gives the parameters. */
    val viewModel: DiamondStoreViewModel by viewModel { RupeeStoreAction(this, 1).invoke() as ParametersHolder }
    val navArgs: RupeeStoreDialogArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps only the fragments that implement StoreDialogListener and are resumed, and takes
        // the last of them; if none match, the listener stays null and every later listener call
        // is skipped.
        listener = collectFragments(parentFragment)
            .mapNotNull { fragment -> (fragment as? StoreDialogListener)?.takeIf { fragment.isResumed } }
            .lastOrNull()
        viewModel.billingClient.attach(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The check uses != true, so onConfirm fires when no purchase result was emitted (null) as
        // well as when the result is false; after a successful purchase, only onPurchaseCompleted
        // reaches the listener.
        if (viewModel.purchaseSuccess.value != true) {
            listener?.onConfirm()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = StoreItemAdapter(1)
        val delegateAdapter = DelegateListAdapter(adapter)

        FunctionReferenceHolder()
            .apply {
                // selectPlan runs before updateButtonState, so findSelectedPlan is already
                // non-null there: the button becomes enabled and no amount-based selection
                // happens. The typed amount is then emptied.
                callbackReference = { data: PurchaseDiamondPlan ->
                    viewModel.selectPlan(data)
                    updateButtonState()
                    binding.currencyAmount.setText("")
                    b.N(binding.currencyAmount)
                }
            }
            .let {
                // Plan items are rendered for view type key 0.
                delegateAdapter.registerItem(it, 0)
            }

        // Created but not passed to the banner item.
        val onBannerPlanClick: () -> Unit = {
            requireContext().startActivity(
                walletNavigator.createIntent(
                    requireContext(),
                    "WALLET",
                    DiamondsDiscoverPage.Store
                )
            )
        }

        // Items of the adapter's secondary view type get an EmptyComponent holder.
        delegateAdapter.registerItem(
            value = EmptyComponent(),
            key = adapter.secondaryViewType,
        )

        binding.resultsList.run {
            this.adapter = delegateAdapter
            layoutManager = GridLayoutManager(requireContext(), 3)
            val spacing = resources.getDimensionPixelOffset(2131165816)
            // The same dimension resource sets both the horizontal and vertical gap between grid
            // cells.
            val decorator = SpacingDecoration(ItemSpacing(14).apply { horizontal = spacing; vertical = spacing })
            addItemDecoration(decorator)
        }

        binding.lifecycleOwner = viewLifecycleOwner
        // The shimmer shows at once, with no animation, and is hidden when plans arrive; the hide
        // callback then runs UiAction with the emitted plan data.
        shimmerHelper.showWithoutAnim(binding.shimmerContainer)
        viewModel.plans.observe(viewLifecycleOwner) { data ->
            shimmerHelper.hide(binding.shimmerContainer, { UiAction(28, this, data)() })
        }
        viewModel.extraInformation.observe(viewLifecycleOwner) { data ->
            if (data == null) {
                // A null value hides both fee rows.
                binding.currencyExtraContainer.isVisible = false
                binding.currencyTaxContainer.isVisible = false
            } else {
                val taxBuyPlan = data.tax.tax
                val taxRechargePlan = data.recharge.tax
                binding.apply {
                    // A rate of zero or less hides the row. Example: rate 18 and price 500 give 18
                    // / 100f * 500 = 90, so the rows read +₹90 and a total of ₹590 before
                    // formatDecimal is applied.
                    currencyTaxContainer.isVisible = taxBuyPlan > 0
                    filterText.text = "₹".plus(data.tax.price)
                    emptySubtitleText.text = context?.getString(2132017801, "$taxBuyPlan")
                    sortText.text = "+₹".plus(MessagingUtils.formatDecimal(taxBuyPlan / 100f * data.tax.price.toFloat()))
                    countText.text = "₹".plus((MessagingUtils.formatDecimal((data.tax.price.toFloat() + taxBuyPlan / 100f * data.tax.price.toFloat()))))

                    // The recharge row uses the same percentage arithmetic as the tax row, but
                    // with the recharge plan's own rate and price.
                    currencyExtraContainer.isVisible = taxRechargePlan > 0
                    titleText.text = context?.getString(2132017797, "$taxRechargePlan")
                    subtitleText.text = "+₹".plus(MessagingUtils.formatDecimal(taxRechargePlan / 100f * data.recharge.price.toFloat()))
                    emptyTitleText.text = "₹".plus((MessagingUtils.formatDecimal((data.recharge.price.toFloat() + taxRechargePlan / 100f * data.recharge.price.toFloat()))))
                }
            }
        }

        viewModel.purchaseSuccess.observe(viewLifecycleOwner) {
            // dismissAllowingStateLoss lets the sheet close even after its state has been saved.
            // The listener is told after the dismiss has been requested.
            dismissAllowingStateLoss()
            listener?.onPurchaseCompleted()
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            runCatching {
                Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.navigation.observe(viewLifecycleOwner) { show ->
            progressDialog?.dismiss()
            if (show) {
                progressDialog = DimmedDialogFragment().apply {
                    // The user cannot cancel the progress dialog.
                    isCancelable = false
                }
                progressDialog?.show(childFragmentManager, DimmedDialogFragment::class.qualifiedName)
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.loadingBar.isVisible = it
        }

        binding.contentContainer.run {
            setOnLayoutChanged(RupeeStoreAction(this@RupeeStoreDialog, 2))
        }

        binding.scrollContainer.setEdgePadding(9, false)

        binding.searchButton.setOnClickListener(ClickDispatcher(this, 18))
        binding.currencyAmount.addTextChangedListener(InputWatcher(this, 10))
        b.Q(binding.currencyAmount, RupeeStoreAction(this, 0))
    }

    override fun onClick(view: View) {
    }

    fun updateButtonState() {
        val input = binding.currencyAmount.text?.toString()?.toIntOrNull()
        // A non-numeric or empty entry gives null. Example: "250" enables the button; "" enables
        // it only if a plan is already selected.
        binding.searchButton.isEnabled = input != null || viewModel.findSelectedPlan() != null
        // A typed amount selects a plan by that amount only when no plan is selected. With neither
        // an amount nor a plan, the selection is cleared; with a selected plan, it is left
        // unchanged.
        if (input != null && viewModel.findSelectedPlan() == null) {
            viewModel.selectPlanByAmount(input)
        } else if (viewModel.findSelectedPlan() == null) {
            viewModel.clearSelection()
        }
    }

}
