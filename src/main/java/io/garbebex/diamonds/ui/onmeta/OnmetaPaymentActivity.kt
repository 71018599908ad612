/*
 * Runs one Onmeta payment in a web page and reports the outcome to the caller. onCreate asks the
 * view model to prepare the transaction and loads each URL it emits. A PaymentSuccessful or
 * PaymentFailed bridge event ends the activity. The result carries the status, the offer from the
 * launch intent and the transaction id saved by the view model.
 */
package io.garbebex.diamonds.ui.onmeta

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import bridge.JsBridge
import io.garbebex.diamonds.domain.entity.OnmetaTransactionResult
import io.diamonds.domain.entity.DiamondsOffer
import io.profile.data.repository.UserSessionStore
import app.holders.NavigationUtils
import app.payment.PaymentFailed
import app.payment.PaymentJsBridge
import app.payment.PaymentSuccessful
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import payment.OnmetaPaymentBaseActivity

class OnmetaPaymentActivity : OnmetaPaymentBaseActivity() {

    /**
     * The offer comes from the "ARG_OFFER" extra and is handed to the view model as a construction
     * parameter.
     */
    override val viewModel: OnmetaPaymentViewModel by viewModel {
        parametersOf(intent.getParcelableExtra<DiamondsOffer>("ARG_OFFER"))
    }
    private val userManager: UserSessionStore by inject()
    /**
     * The userManager injection resolves here, when the activity object is constructed.
     */
    override val jsBridge: JsBridge = PaymentJsBridge(NavigationUtils(), userManager)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.prepareOnmetaTransaction()
        viewModel.events.observe(this) { loadPayment(it.url) }
    }

    /**
     * Any other bridge event is ignored, and the activity stays open.
     */
    override fun onBridgeEvent(event: Any) {
        when (event) {
            is PaymentSuccessful -> finishWithResult(OnmetaTransactionResult.Status.SUCCESS)
            is PaymentFailed -> finishWithResult(OnmetaTransactionResult.Status.FAILURE)
        }
    }

    private fun finishWithResult(status: OnmetaTransactionResult.Status) {
        val transactionId = viewModel.retryHint
        // Without a transaction id, for example when no URL was ever emitted, the activity
        // finishes with RESULT_CANCELED and no data.
        if (transactionId.isNullOrEmpty()) {
            setResult(NO_RESULT)
            finish()
            return
        }
        // error() throws IllegalStateException if the launch intent lacks the offer.
        val offer = intent.getParcelableExtra<DiamondsOffer>("ARG_OFFER") ?: error("Missed diamonds offer argument")
        val callbackIntent = Intent().apply { putExtra("ARG_TRANSACTION_RESULT", OnmetaTransactionResult(status, offer, transactionId)) }
        setResult(RESULT_OK, callbackIntent)
        finish()
    }

    companion object {
        const val NO_RESULT = Activity.RESULT_CANCELED
    }
}
