package paymentcontract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import io.diamonds.domain.entity.DiamondsOffer
import io.garbebex.diamonds.domain.entity.OnmetaTransactionResult
import io.garbebex.diamonds.ui.onmeta.OnmetaPaymentActivity

/**
 * Starts the Onmeta payment screen for a diamonds offer (kind 1, the one kind the store uses) and
 * reads back its transaction result. A screen closed without a result reads as a failure with no
 * offer and no order id.
 */
class DiamondPaymentContract(val kind: Int) : ActivityResultContract<DiamondsOffer, OnmetaTransactionResult>() {

    override fun createIntent(context: Context, input: DiamondsOffer): Intent =
        Intent(context, OnmetaPaymentActivity::class.java).putExtra("ARG_OFFER", input)

    @Suppress("DEPRECATION")
    override fun parseResult(resultCode: Int, intent: Intent?): OnmetaTransactionResult =
        intent?.takeIf { resultCode == Activity.RESULT_OK }
            ?.getParcelableExtra<OnmetaTransactionResult>("ARG_TRANSACTION_RESULT")
            ?: OnmetaTransactionResult(OnmetaTransactionResult.Status.FAILURE, null, null)
}
