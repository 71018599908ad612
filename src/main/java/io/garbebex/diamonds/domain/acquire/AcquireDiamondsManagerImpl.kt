/*
 * Starts a diamonds purchase off the main thread once a way to pay has been chosen. doPayment
 * launches on its own IO scope and calls createPaymentGateway to get an option. That option goes
 * to paymentGatewayFactory, whose PaymentLauncher receives the purchase details plus the user id
 * and nickname from profileRepository. With the UPI feature on, the choice comes from a
 * DiamondsPaymentSheet, and the coroutine stays suspended until the sheet's callback resumes it.
 * attach stores activity-result launchers in the factory's bankUseCase and upiUseCase.
 */
package io.garbebex.diamonds.domain.acquire

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResultCaller
import androidx.lifecycle.lifecycleScope
import contract.PaymentResultContract
import app.dispatch.ActionDispatcher
import app.featureconfig.RemoteFeatureConfig
import billing.payment.PurchaseDependencies as AcquireDiamondsPaymentGatewayFactory
import billing.payment.PaymentLauncher
import handler.DiamondsErrorHandler
import io.garbebex.diamonds.domain.purchase.DiamondsBillingClient
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.common.ui.ext.performOn
import io.components.billing.domain.entity.BillingError
import io.diamonds.api.acquire.PaymentGatewayOption
import io.profile.data.repository.UserSessionStore
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.milenix.DiamondsClickListener
import androidx.fragment.app.FragmentActivity
import app.diamonds4.DiamondsPaymentSheet
import app.store.dialog.WebViewAdapter

class AcquireDiamondsManagerImpl(
    private val featureToggles: RemoteFeatureConfig,
    private val paymentGatewayFactory: AcquireDiamondsPaymentGatewayFactory,
    private val purchaseManager: DiamondsBillingClient,
    private val profileRepository: UserSessionStore,
) {
    /**
     * SupervisorJob keeps one failed payment coroutine from cancelling the scope, so later
     * doPayment calls can still launch.
     */
    private val coroutineScope = CoroutineScope(
        Dispatchers.IO + SupervisorJob(),
    )

    /**
     * Either returns a launcher or throws IllegalPaymentPickerStateException, and doPayment also
     * catches PaymentOptionCancellationException from this call.
     */
    private suspend fun createPaymentGateway(
        activity: Activity,
        price: String,
        currency: String,
        diamondsCount: String,
    ): PaymentLauncher {
        // With UPI off the user is never asked: RazorPay is used and no picker is shown.
        val option = if (!featureToggles.isEnabled(GarbebexFeature.UPI_PAYMENT)) {
            PaymentGatewayOption.RazorPay
        } else {
            // Suspends until the payment picker sheet reports the user's choice
            suspendCoroutine<PaymentGatewayOption> { continuation ->
                if (activity !is FragmentActivity) {
                    // The picker needs a FragmentActivity for its supportFragmentManager. Any other
                    // activity fails here, and doPayment reports that as InternalError.
                    continuation.resumeWithException(IllegalPaymentPickerStateException())
                } else {
                    // The resumer becomes the sheet's onSelected callback and holds the
                    // continuation, so this coroutine goes on only through it.
                    val resumer = AcquireCancellationResumer(continuation)
                    val fragmentTag = DiamondsPaymentSheet::class.simpleName
                    // A sheet already under this tag is treated as a picker in use, so a second
                    // one is refused and the caller sees InternalError.
                    val fragment = activity.supportFragmentManager.findFragmentByTag(fragmentTag)
                    if (fragment == null) {
                        // doPayment runs on Dispatchers.IO, so the sheet is shown in the
                        // activity's lifecycleScope context, which runs on the main thread as
                        // fragment transactions require.
                        activity.lifecycle.performOn(activity.lifecycleScope.coroutineContext) {
                            DiamondsPaymentSheet().apply {
                                arguments = Bundle().apply {
                                    putString("price", price)
                                    putString("currency", currency)
                                    putString("diamondsCount", diamondsCount)
                                }
                                onSelected = resumer
                            }.show(activity.supportFragmentManager, fragmentTag)
                        }
                    } else {
                        continuation.resumeWithException(IllegalPaymentPickerStateException())
                    }
                }
            }
        }
        return paymentGatewayFactory(option)
    }

    fun doPayment(
        activity: Activity,
        planId: String,
        internalPlanId: String,
        diamondsCount: String,
        price: String,
        amount: Double,
        currency: String,
        coupon: Int?,
        clickListener: DiamondsClickListener,
        webViewAdapter: WebViewAdapter?,
        errorHandler: DiamondsErrorHandler?,
    ) {
        coroutineScope.launch {
            // Picker failures become a BillingError for the listener and the coroutine returns
            // without starting a payment: cancellation gives UserCanceled, a picker state failure
            // gives InternalError.
            val gateway = try {
                createPaymentGateway(activity, price, currency, diamondsCount)
            } catch (e: PaymentOptionCancellationException) {
                clickListener.onError(BillingError.UserCanceled)
                return@launch
            } catch (e: IllegalPaymentPickerStateException) {
                clickListener.onError(BillingError.InternalError)
                return@launch
            }
            // User data is read only after an option is chosen and goes straight to the gateway.
            val userId = profileRepository.getUserId()
            val nickname = profileRepository.getNickname()
            gateway.startPayment(
                activity,
                planId,
                internalPlanId,
                userId,
                nickname,
                diamondsCount,
                price,
                amount,
                currency,
                coupon,
                clickListener,
                webViewAdapter,
                errorHandler,
            )
        }
    }

    /**
     * Each use case keeps the launcher it gets here, and its results go to an ActionDispatcher
     * built around that same use case. registerForActivityResult must be called before the caller
     * is started, so attach has to run early.
     */
    fun attach(resultCaller: ActivityResultCaller) {
        val viewState2 = paymentGatewayFactory.bankUseCase
        viewState2.callback = resultCaller.registerForActivityResult(
            PaymentResultContract(6),
            { ActionDispatcher(viewState2, 4).b(it) },
        )
        val upiInfo = paymentGatewayFactory.upiUseCase
        upiInfo.secondary = resultCaller.registerForActivityResult(
            PaymentResultContract(6),
            { ActionDispatcher(upiInfo, 6).b(it) },
        )
    }

    /** The user closed the payment picker without choosing a way to pay. */
    class PaymentOptionCancellationException : Exception()

    /** The payment picker can't be shown from this activity (no fragment manager, or one is already attached). */
    class IllegalPaymentPickerStateException : IllegalStateException()
}
