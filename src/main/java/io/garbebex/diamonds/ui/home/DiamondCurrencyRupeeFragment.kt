/*
 * Shows the diamond balance, a three-column grid of purchasable plans, and a rupee tax breakdown
 * for the chosen amount or plan. onAttach attaches the fragment to the view model's billing
 * repository, and onViewCreated then wires click and text listeners and registers LiveData
 * observers. Those observers feed displayBalance, displayOffers and displayExtra. offerSelection
 * holds the chosen plan and is shared by onOffer, updateSubmitState and the plan and summary
 * observers, so any change to the typed amount or selection should end in updateSubmitState.
 */
package io.garbebex.diamonds.ui.home

import io.garbebex.diamonds.R
import eldavik.RoomItemAdapter as DiamondCurrencyAdapter
import app.ui.binding2.BaseBindingFragment
import app.databinding6.DiamondCurrencyRupeeBinding
import app.ui.spacing.SpacingDecoration as SpacingItemDecoration
import app.diamonds.currency.CurrencyClickListener
import app.diamonds.currency.CurrencyObserver
import app.diamonds.currency.DiamondCurrencyRupeeLambda
import app.diamonds.currency.DiamondPlansViewModel
import app.diamonds.currency.DiamondServiceProvider
import app.diamonds.currency.ExtraInformation
import app.diamonds.currency.InputWatcher
import app.topup.ViewState2 as PlanItem
import insets.setEdgePadding
import app.dispatch3.DependencyLambda
import app.diamonds.DiamondsOfferListener
import app.support.utils.AppUtils as NumberFormatting
import app.di.LiveDataObserver
import offsets.OffsetProvider as Logger2
import app.functions.StringUtils2
import app.ui.compose.UiComponents
import app.state2.HomeToolbarConfiguration
import app.state2.TextProviderFactory
import callbacks.HomeToolbarListener
import viewmodels.ViewModelInitializer
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import io.common.resources.TextProvider
import io.diamonds.domain.entity.DiamondsOffer
import kotlin.LazyThreadSafetyMode

class DiamondCurrencyRupeeFragment :
    BaseBindingFragment<DiamondCurrencyRupeeBinding>(R.layout.diamond_currency_rupee), DiamondsOfferListener {

    @JvmField val lazyPanel = lazy(
        DiamondCurrencyRupeeLambda(this, 0)
    )
    /**
     * LazyThreadSafetyMode.NONE does no locking, so this must only be read from one thread, as the
     * main-thread lifecycle callbacks here do.
     */
    internal val viewModel = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(
            this,
            DiamondServiceProvider(this, 1),
            DiamondCurrencyRupeeLambda(this, 1),
            11
        )
    )
    internal val lazyHelper = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DiamondServiceProvider(this, 0)
    )
    private val adapter = lazy(
        DiamondCurrencyRupeeLambda(this, 2)
    )
    /**
     * Created eagerly with the fragment rather than lazily, so its plans and summary LiveData
     * exist before onViewCreated observes them.
     */
    internal val offerSelection = DiamondPlansViewModel()
    private val toolbarListener = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DependencyLambda(
            25,
            this,
            DiamondCurrencyRupeeLambda(this, 3)
        )::invoke
    )

    // Enables the add-money button when an amount is typed or an offer is selected,
    // and keeps the selection in sync with the typed amount.
    fun updateSubmitState() {
        // A null EditText text gives a null amount, and the button then depends only on whether a
        // plan is selected.
        val rawValue = binding!!.actionFind.text?.toString()
        val amount = rawValue?.let { StringUtils2.toIntOrNull(it) }
        binding!!.actionAccept.isEnabled =
            amount != null || offerSelection.getSelectedOffer() != null
        // Example: typing "500" with no plan selected enables the button and calls
        // selectOfferById(500); with a plan already selected, the typed amount leaves the
        // selection unchanged.
        if (amount != null && offerSelection.getSelectedOffer() == null) {
            offerSelection.selectOfferById(amount)
        } else if (offerSelection.getSelectedOffer() == null) {
            offerSelection.clearSelection()
        }
    }

    /**
     * The cast throws ClassCastException if the lazy value is not a DiamondHomeViewModel.
     */
    fun getViewModel(): DiamondHomeViewModel = viewModel.value as DiamondHomeViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Done in onAttach so the repository is attached before onViewCreated registers any
        // observers.
        getViewModel().billingRepository.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.headerLayout.setOnClickListener(
            CurrencyClickListener(this, 0)
        )
        binding!!.actionAccept.setOnClickListener(
            CurrencyClickListener(this, 1)
        )
        binding!!.actionFind.addTextChangedListener(
            InputWatcher(this, 0)
        )
        android.support.v4.media.session.b.Q(
            binding!!.actionFind,
            DiamondCurrencyRupeeLambda(this, 4)
        )
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // display methods do not touch a released binding.
        getViewModel().diamondsBalance.observe(viewLifecycleOwner, LiveDataObserver(::displayBalance, 12))
        getViewModel().offersRepository.offersLiveData.observe(
            viewLifecycleOwner, LiveDataObserver(CurrencyObserver(this, 2), 12)
        )
        offerSelection.plans.observe(
            viewLifecycleOwner, LiveDataObserver(::displayOffers, 12)
        )
        offerSelection.summary.observe(viewLifecycleOwner, LiveDataObserver(::displayExtra, 12))
        getViewModel().offersRepository.loadingState.observe(
            viewLifecycleOwner, LiveDataObserver(CurrencyObserver(this, 3), 12)
        )
        getViewModel().billingInProgress.observe(viewLifecycleOwner, LiveDataObserver(CurrencyObserver(this, 0), 12))
        getViewModel().offers.observe(viewLifecycleOwner, LiveDataObserver(CurrencyObserver(this, 1), 12))

        binding!!.toolbar.setEdgePadding(6, true)
        binding!!.actionAccept.setEdgePadding(5, false)
        val rv = binding!!.myTabRecyclerView
        rv.adapter = adapter.value as DiamondCurrencyAdapter
        // A null itemAnimator disables change animations when submitList replaces the plan list.
        rv.itemAnimator = null
        // Plans are laid out three per row.
        rv.layoutManager = GridLayoutManager(requireContext(), 3)
        rv.addItemDecoration(
            SpacingItemDecoration(
                Logger2(
                    rv.resources.getDimensionPixelOffset(R.dimen.spacing_md),
                    1
                )
            )
        )
        val configuration = HomeToolbarConfiguration(
            TextProvider.ResText(R.string.diamond_plans_header),
            TextProviderFactory()
        )
        // The view model's uiState is set before the configuration and listener.
        binding!!.toolbar.setViewModel(getViewModel().uiState)
        binding!!.toolbar.setConfiguration(configuration)
        binding!!.toolbar.setListener(
            toolbarListener.value as HomeToolbarListener
        )
    }

    override fun onOffer(offerItem: DiamondsOffer) {
        // The plan is stored first so that updateSubmitState sees it and enables the button.
        offerSelection.selectPlan(offerItem)
        updateSubmitState()
    }

    private fun displayBalance(balance: Float?) {
        // A null balance leaves the previous title text on screen.
        if (balance != null) {
            // For example, 12.5 becomes "12.50", with the default locale choosing the decimal
            // separator.
            val formatted = String.format(java.util.Locale.getDefault(), "%.2f", balance)
            binding!!.titleText.setText(getString(R.string.diamonds_balance, formatted))
        }
    }

    private fun displayOffers(list: List<Any?>) {
        // Nulls and any element that is not a PlanItem are dropped before the list reaches the
        // adapter.
        val plans = list.filterIsInstance<PlanItem>()
        (binding!!.myTabRecyclerView.adapter as DiamondCurrencyAdapter).submitList(plans)
    }

    private fun displayExtra(extra: ExtraInformation?) {
        // Both containers are hidden, but their text views keep their last values.
        if (extra == null) {
            binding!!.currencyExtraContainer.visibility = View.GONE
            binding!!.currencyTaxContainer.visibility = View.GONE
        } else {
            val subTotal = extra.tax
            binding!!.currencyTaxContainer.visibility =
                if (subTotal.tax > 0) View.VISIBLE else View.GONE
            binding!!.actionText.setText("₹${subTotal.price}")
            binding!!.countText.text =
                context?.getString(R.string.tax_rate, subTotal.tax.toString())
            // The rate is a percentage of price, so a rate of 18 on a price of 100 gives 18.0 and
            // a total of 118.0.
            val taxPaise = subTotal.tax / 100f * subTotal.price
            binding!!.badgeText.setText(
                UiComponents.formatPrefix("+₹", NumberFormatting.formatDecimal(taxPaise))
            )
            val total = subTotal.price + taxPaise
            binding!!.chipText.setText(
                UiComponents.formatPrefix("₹", NumberFormatting.formatDecimal(total))
            )

            val recharge = extra.recharge
            binding!!.currencyExtraContainer.visibility =
                if (recharge.tax > 0) View.VISIBLE else View.GONE
            binding!!.subtitleText.setText(
                context?.getString(R.string.recharge_tax_rate, recharge.tax.toString())
            )
            // The same percentage rule applies here: a rate of 5 on a price of 200 gives 10.0.
            val rechargeTax = recharge.tax / 100f * recharge.price
            binding!!.footerText.setText(
                UiComponents.formatPrefix("+₹", NumberFormatting.formatDecimal(rechargeTax))
            )
            // grandTotal uses only the recharge figures, so 200 + 10.0 gives 210.0, and it does
            // not add the total computed above.
            val grandTotal = recharge.price + rechargeTax
            binding!!.emptyText.setText(
                UiComponents.formatPrefix("₹", NumberFormatting.formatDecimal(grandTotal))
            )
        }
    }
}
