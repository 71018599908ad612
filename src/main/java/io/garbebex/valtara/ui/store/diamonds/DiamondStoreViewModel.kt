/*
 * Drives the diamond store screen: it loads the rooms' purchase plans and tax rate into a shared
 * PlanState, keeps the list highlight, the selected plan and the price breakdown in step, and
 * starts payments through the billing manager. Every purchase path goes through launchBillingFlow,
 * which sets isLoading and hands a PurchaseCallback back to this view model. That callback clears
 * isLoading and posts errors or success into the LiveData fields here.
 */
package io.garbebex.valtara.ui.store.diamonds

import io.garbebex.valtara.R
import app.delegate.SelectableItem
import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.sheet.ApplicationViewModel
import billing.BillingErrorMessages
import app.common.viewmodel.EventLiveData
import app.ui.holders2.DiamondPlanItem
import io.garbebex.diamonds.domain.acquire.AcquireDiamondsManagerImpl
import io.garbebex.valtara.domain.entity.PurchaseDiamondPlan
import kotlinx.coroutines.launch
import billing.purchase.PurchaseDetails
import app.contract.Navigator
import state.PlanState
import handler.DiamondsErrorHandler
import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl as AnalyticsTracker
import app.store.dialog.WebViewAdapter
import app.diamonds.currency.ExtraInformation
import app.diamonds.currency.TaxedPrice

class DiamondStoreViewModel(
    private val repository: Navigator,
    val billingClient: AcquireDiamondsManagerImpl,
    private val wallet: AnalyticsTracker,
    val errorMapper: BillingErrorMessages,
    val isTestMode: Boolean,
    val eventTracker: DiamondsErrorHandler,
    application: Application
) : ApplicationViewModel(application) {
    /**
     * Holds the plan list and selection; every list item is expected to be a DiamondPlanItem,
     * because selectPlan and clearSelection cast every element.
     */
    private val planState = PlanState()
    val plans = planState.plans
    val selectedPlan = planState.selectedPlan
    
    val navigation = EventLiveData<Boolean>()
    val errorMessage = EventLiveData<String>()
    val purchaseSuccess = EventLiveData<Boolean>()
    /**
     * Mirrors the wallet's balance flow, which is collected only while the LiveData has active
     * observers.
     */
    val walletBalance = wallet.balanceFlow.asLiveData()
    val isLoading = MutableLiveData(false)
    /** The selected plan's price with the rooms' tax (the rupee store's breakdown rows); null while nothing is selected. */
    val extraInformation = MutableLiveData<ExtraInformation?>()
    /** The tax percentage the rooms' plan list carries (PlanInfo.tax). */
    private var taxPercent = 0

    init {
        eventTracker.screenName = "WALLET"
        // Plan loading and balance sync run as separate coroutines, so neither waits on the other.
        viewModelScope.launch {
            repository.getDiamondPurchasePlansForRooms().onSuccess { planInfo ->
                planInfo ?: return@onSuccess
                // The tax is stored before the list is published, so any selection made from this
                // list already uses this rate.
                taxPercent = planInfo.tax
                planState.selectedPlanId = planInfo.selectedPlanId
                val list  = mutableListOf<SelectableItem>()
                list.addAll(planInfo.plans.map { DiamondPlanItem(it, false) })
                planState.plans.value = list
            }.onFailure {
                // A failure with a null message still shows the fallback text through showError.
                showError(it.message ?: "")
            }
        }
        viewModelScope.launch {
            wallet.syncBalance()
        }
    }

    fun showError(message: String) {
        // A blank message, such as the empty fallback from init, is replaced by the generic retry
        // text.
        errorMessage.value = if (message.isBlank()) getString(R.string.please_try_again) else message
    }

    fun selectPlanByAmount(amount: Int) {
        // A listed plan matches only on price, so an amount of 100 picks the plan priced 100, and
        // otherwise it becomes a custom plan with 100 diamonds at price 100.
        val plans = planState.plans.value.orEmpty().filterIsInstance<DiamondPlanItem>().map { it.plan }
        // An amount without a listed plan becomes a custom plan; the list selection stays as it is
        val plan = plans.firstOrNull { it.price == amount }?.also { selectPlan(it) }
            ?: PurchaseDiamondPlan(ROOMS_DIAMONDS_PAY_ID, amount, amount, amount, PRODUCT_ID, 0, false)

        planState.updateSelectedPlan(plan)
        updateExtraInformation(plan)
    }

    fun findSelectedPlan(): PurchaseDiamondPlan? {
        // Reads only the list highlight, so a custom plan set by selectPlanByAmount is not
        // returned here.
        return planState.plans.value.orEmpty().firstNotNullOfOrNull { item ->
            if (item is DiamondPlanItem && item.isSelected) item.plan else null
        }
    }

    fun launchBillingFlow(
        activity: FragmentActivity,
        plan: PurchaseDiamondPlan,
        amount: Int?,
        handlePurchaseSuccess: suspend (PurchaseDetails) -> Unit
    ) {
        // Blocks a second payment while one is running; PurchaseCallback resets the flag on
        // success, error or action.
        if (isLoading.value == true) return
        isLoading.value = true
        with(plan) {
            billingClient.doPayment(
                activity,
                id,
                planId,
                diamonds.toString(),
                price.toString(),
                price.toDouble(),
                "\u20b9",
                amount,
                PurchaseCallback(
                    this@DiamondStoreViewModel,
                    purchaseSuccessHandler = handlePurchaseSuccess
                ),
                WebViewAdapter(this@DiamondStoreViewModel),
                eventTracker
            )
        }
    }

    fun purchasePlan(activity: FragmentActivity, plan: PurchaseDiamondPlan) {
        launchBillingFlow(activity, plan, null) {
            purchaseSuccess.postValue(true)
        }
    }

    fun purchaseCustomOffer(activity: Activity, diamonds: Int) {
        // Bounds are inclusive: 10 and 50000 go through, while 9 or 50001 show an error and start
        // no payment.
        when {
            diamonds < MINIMUM_PURCHASE_AMOUNT -> showError(getString(R.string.amount_small_message))
            diamonds > MAXIMUM_PURCHASE_AMOUNT -> showError(getString(R.string.amount_large_message))
            else -> {
                val plan = PurchaseDiamondPlan(ROOMS_DIAMONDS_PAY_ID, diamonds, diamonds, diamonds, PRODUCT_ID, 0, false)
                // The activity must actually be a FragmentActivity, or this cast throws.
                launchBillingFlow(activity as FragmentActivity, plan, diamonds) {
                    purchaseSuccess.postValue(true)
                }
            }
        }

    }

    fun selectPlan(plan: PurchaseDiamondPlan) {
        val items = planState.plans.value.orEmpty().toMutableList()
        val newItem = DiamondPlanItem(plan, true)
        // A plan that is already highlighted matches but fails the isSelected test, so tapping it
        // again removes its highlight and clears every other item.
        items.replaceAll { if (it.isSameAs(newItem) && !(it as DiamondPlanItem).isSelected) newItem else DiamondPlanItem((it as DiamondPlanItem).plan, false) }
        planState.plans.value = items
        planState.updateSelectedPlan(plan)
        updateExtraInformation(plan)
    }

    /** The plans carry one tax rate and no recharge rate, so the recharge row stays hidden (tax 0). [GUESS] */
    private fun updateExtraInformation(plan: PurchaseDiamondPlan) {
        // For example, with a 18 percent rate and price 100, the breakdown holds TaxedPrice(18,
        // 100) and TaxedPrice(0, 100).
        extraInformation.value = ExtraInformation(TaxedPrice(taxPercent, plan.price), TaxedPrice(0, plan.price))
    }

    fun clearSelection() {
        planState.selectedPlan.value = null
        extraInformation.value = null
        // Rebuilds every item as unselected, so nothing stays highlighted after a reset.
        planState.plans.value = planState.plans.value.orEmpty().map { DiamondPlanItem((it as DiamondPlanItem).plan, false) }
    }

    companion object {
        private const val PRODUCT_ID = "astro_android_dynamic_amount_2024"
        private const val ROOMS_DIAMONDS_PAY_ID = "669f4be2c7c31f3b68218c94"
        private const val MINIMUM_PURCHASE_AMOUNT = 10
        private const val MAXIMUM_PURCHASE_AMOUNT = 50000
    }
}
