/*
 * Lists diamond offers in a two-column grid and, when onPaymentConfirmed is called, starts a
 * purchase through either the billing path or an activity-result contract, chosen by the IntPair
 * subtype. Outcomes arrive through balanceLiveData and become toasts, or queued notifications for
 * pending UPI payments. onAttach attaches the fragment to acquireRepository; onViewCreated
 * registers both observers before loading offers; onResume consumes pending billing items.
 */
package io.garbebex.diamonds.ui.home.store

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.belmenex.AndroidUtils
import app.databinding6.TitledShimmerListBinding
import io.garbebex.diamonds.ui.paymentsheet.DiamondPaymentConfirmedObserver
import io.diamonds.domain.entity.DiamondsOffer
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import diamonds.ui.offers.DiamondsOffersAdapter
import app.diamonds.currency.BaseOffersFragment
import paymentcontract.DiamondPaymentContract
import app.layout.FirstIntPair
import app.layout.IntPair
import app.layout.SecondIntPair
import recyclerutil.RecyclerSpanSizeLookup
import app.images.ImageLoader
import game.mapper.GameAssetLoader
import org.koin.android.ext.android.get
import app.diamonds.store.DiamondStoreViewModel
import app.diamonds.store.BattleNavManager
import app.diamonds.store.StoreArgumentLambda
import app.diamonds.store.ViewModelInitializer
import app.model.AbstractMarker
import app.model.ErrorResult
import app.model.PendingResult
import app.model.PendingUpiResult
import app.model.SuccessfulResult
import io.garbebex.diamonds.domain.purchase.DiamondsBillingClient
import io.garbebex.diamonds.ui.home.root.DiamondHomeActivity
import toast.ToastHelper

class DiamondStoreFragment : BaseOffersFragment(), DiamondPaymentConfirmedObserver {
    // From Koin (its definition takes the view model's dependencies), in this fragment's store, with the data source and
    // the fragment as parameters: app.diamonds.store.ViewModelInitializer 0.
    private val viewModel : DiamondStoreViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer<DiamondStoreViewModel>(this, BattleNavManager(this), StoreArgumentLambda(this, 0), 0).invoke()
    }

    private val offersAdapter by lazy {
        DiamondsOffersAdapter(get<ImageLoader>(), GameAssetLoader(this, 13))
    }

    override fun getCurrencyViewModel(): DiamondStoreViewModel = viewModel

    // launch the payment
    override fun onPaymentConfirmed(paymentSystem:IntPair, offer: DiamondsOffer) {
        when(paymentSystem) {
            is FirstIntPair -> {
                launchBillingFlow(offer)
            }
            is SecondIntPair -> {
                // The contract's result arrives in paymentLauncher's callback and is forwarded to
                // processOnmetaTransactionResult.
                paymentLauncher.launch(offer)
            }
        }
    }

    private val paymentHelper: OnmetaTransactionRequestProducer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        OnmetaTransactionRequestProducer(viewModel.acquireRepository, requireActivity())
    }

    private val resultHandler: JSBridgeResultHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        JSBridgeResultHandler(requireActivity(), viewModel.acquireRepository)
    }

    fun launchBillingFlow(offer: DiamondsOffer) {
        val viewModel = getCurrencyViewModel()
        val activity = requireActivity()
        // Runs in the view model's scope, so it outlives the fragment's view but is cancelled when
        // the view model is cleared.
        viewModel.viewModelScope.launch {
            // The balance is fetched here but not passed on
            val diamondsBalance = withContext(Dispatchers.Default) {
                // A failed or null tracker result becomes 0; otherwise the value is rounded, so
                // 12.5 becomes 13.
                viewModel.purchaseTracker(false).getOrNull()?.roundToInt() ?: 0
            }
            val price = offer.price.amount
            // The id is the price's text form, so it depends only on the amount, not on which
            // offer it is.
            val frontendId = price.toString()
            // Per showPurchaseResult's doc, this callback posts the purchase results that the
            // fragment later displays.
            val receiptRenderer = DiamondStoreBillingCallback(viewModel, price, offer)
            AndroidUtils.purchaseDiamonds(viewModel.acquireRepository, activity, offer, frontendId, receiptRenderer, null, 104)
        }
    }

    // Launcher for the payment flow that returns an activity result
    private val paymentLauncher = registerForActivityResult(DiamondPaymentContract(1)) { paymentTransactionResult ->
        viewModel.viewModelScope.launch {
            viewModel.processOnmetaTransactionResult(paymentTransactionResult)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before any view exists, giving the repository this fragment as early as the
        // lifecycle allows.
        viewModel.acquireRepository.attach(this)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including returns from the billing or payment screens.
        get<DiamondsBillingClient>().consumePendingItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding as TitledShimmerListBinding
        binding.apply {
            itemList.adapter = offersAdapter
            val gridLayoutManager = GridLayoutManager(requireContext(), 2)
            // The adapter decides how many of the two columns each item spans.
            gridLayoutManager.spanSizeLookup = RecyclerSpanSizeLookup(offersAdapter)
            itemList.layoutManager = gridLayoutManager
        }

        viewModel.diamondsRepository.offersLiveData.observe(viewLifecycleOwner) { offers ->
            if (offers.isNotEmpty()) {
                offersAdapter.submitList(offers)
            }
        }

        viewModel.balanceLiveData.observe(viewLifecycleOwner) { newBalance ->
            showPurchaseResult(newBalance as AbstractMarker?)
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Runs on IO; the loaded offers reach the screen only through the offersLiveData
            // observer registered above.
            viewModel.diamondsRepository.loadDiamondsOffers()
        }

    }

    /** Shows a purchase result (DiamondStoreBillingCallback posts them) as the rupee store does. */
    private fun showPurchaseResult(result: AbstractMarker?) {
        val toasts = get<ToastHelper>()
        // A PendingUpiResult shows no toast: its transaction is offered to the host activity's
        // notification queue, and nothing happens if the context is not a DiamondHomeActivity or
        // eventSource is null.
        when (result) {
            is SuccessfulResult -> with(toasts) { requireActivity().showToastWithIcon(result.message, null) }
            is PendingUpiResult -> (context as? DiamondHomeActivity)?.eventSource?.offerTransactionNotification(result.transaction)
            is PendingResult -> with(toasts) { requireActivity().showToastWithIcon(result.message, 2131232666) }
            is ErrorResult -> toasts.showToast(requireActivity(), result.message)
            else -> Unit
        }
    }
}
