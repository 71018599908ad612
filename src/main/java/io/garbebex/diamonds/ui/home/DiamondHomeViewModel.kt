/*
 * Backs the diamonds home screen by tying the wallet balance, the offer list and the purchase flow
 * together. Creating it tags purchase analytics with a source, syncs the balance, loads offers on
 * the IO dispatcher, and attaches a ProgressObserver to the offers loading state. That observer
 * stays attached until onCleared removes it. The balance reaches the UI as LiveData built from the
 * provider's flow. Purchases go through launchBillingFlow, which hands the offer, its price as
 * text and a callback to AndroidUtils.purchaseDiamonds. Onmeta results are forwarded to the
 * transaction requester.
 */
package io.garbebex.diamonds.ui.home

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import balance.DiamondBalanceProvider as AnalyticsTracker
import app.diamonds.currency.FeatureFlagViewModel
import app.diamonds.currency.ProgressObserver
import handler.DiamondsErrorHandler
import app.diamonds.transaction.OnmetaTransactionRequester
import app.featureconfig.RemoteFeatureConfig
import app.model.AbstractMarker
import app.state2.BadgeState
import app.belmenex.AndroidUtils
import billing.BillingErrorMessages
import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl
import io.garbebex.diamonds.domain.DiamondsOffersComposer
import io.garbebex.diamonds.domain.PurchaseAnalyticsImpl
import io.garbebex.diamonds.domain.acquire.AcquireDiamondsManagerImpl
import io.garbebex.diamonds.domain.entity.OnmetaTransactionResult
import io.diamonds.domain.entity.DiamondsOffer
import io.diamonds.domain.entity.DiamondsOfferFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DiamondHomeViewModel(
    internal val offersRepository: DiamondsOffersComposer,
    private val transactionProcessor: OnmetaTransactionRequester,
    internal val billingRepository: AcquireDiamondsManagerImpl,
    @JvmField internal val walletRepository: AnalyticsTracker,
    @JvmField internal val billingErrorMessages: BillingErrorMessages,
    private val paymentConfig: DiamondsErrorHandler,
    remoteFeatureConfig: RemoteFeatureConfig,
    application: Application
) : FeatureFlagViewModel(remoteFeatureConfig, application) {

    /**
     * The cast requires the injected provider to be a DiamondBalanceProviderImpl, since only that
     * type exposes balanceFlow; any other implementation throws here at construction.
     */
    val diamondsBalance: LiveData<Float?> = (walletRepository as DiamondBalanceProviderImpl).balanceFlow.asLiveData()

    @JvmField internal val offers: MutableLiveData<AbstractMarker?> = MutableLiveData()

    @JvmField internal val billingInProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Attached with observeForever, so it has no lifecycle owner and must be removed explicitly in
     * onCleared.
     */
    private val balanceObserver = ProgressObserver()

    internal val uiState: BadgeState = BadgeState()

    init {
        (paymentConfig as PurchaseAnalyticsImpl).source = "WALLET"
        viewModelScope.launch {
            walletRepository.syncBalance()
        }
        // Offers load off the main thread, while the balance sync runs on the scope's default
        // dispatcher.
        viewModelScope
            .launch(Dispatchers.IO) {
                offersRepository.loadDiamondsOffers()
            }
        // Registered after the load is launched; LiveData still delivers the current and later
        // loading states to the observer.
        offersRepository.loadingState.observeForever(balanceObserver)
    }

    override fun observeState() = offersRepository.loadingState

    override fun onCleared() {
        // Without this removal, the forever-observer would keep receiving updates after the
        // ViewModel is gone.
        offersRepository.loadingState.removeObserver(balanceObserver)
    }

    fun launchBillingFlow(activity: Activity, diamondsOffer: DiamondsOffer) {
        // A second tap while the flag is true starts no new flow, so double taps launch only one
        // purchase.
        if (billingInProgress.value == true) {
            return
        }

        // Set synchronously before the coroutine starts, so the guard applies at once on the main
        // thread.
        billingInProgress.value = true

        val fragmentActivity = activity as FragmentActivity
        viewModelScope.launch {
            // The amount is read once, then passed as text to the purchase call and as the raw
            // value to the callback.
            val price = diamondsOffer.price.amount
            val step1 = price.toString()
            val step2 = DiamondHomeBillingCallback(
                this@DiamondHomeViewModel,
                price,
                diamondsOffer)

            AndroidUtils.purchaseDiamonds(
                billingRepository,
                fragmentActivity,
                diamondsOffer,
                 step1,
                step2,
                paymentConfig
            )
        }
    }

    fun processOnmetaTransactionResult(result: OnmetaTransactionResult) {
        viewModelScope.launch {
            transactionProcessor.requestTransaction(result)
        }
    }

    /** A typed amount of diamonds: buys the dynamic-amount offer for it (CurrencyClickListener). */
    fun purchaseCustomDiamonds(activity: Activity, diamonds: Int) =
        launchBillingFlow(activity, DiamondsOfferFactory.createOffer(diamonds))

    /** Tracks a tap on buy with the amount (CurrencyClickListener). */
    fun trackDiamondClick(amount: String) = (paymentConfig as PurchaseAnalyticsImpl).trackClick(amount)

    /** Loads the offers again (after a purchase, so the list reflects it). */
    suspend fun fetchDiamondsOffers() = offersRepository.loadDiamondsOffers()

}
