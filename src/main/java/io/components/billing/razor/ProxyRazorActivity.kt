/*
 * Opens a Razorpay checkout for the RazorPayEntity passed under "payment_meta" and turns its
 * outcome into an activity result for the caller. onCreate parses the entity's raw JSON into
 * checkout options. If the extra is missing or opening fails, it finishes at once with
 * RESULT_CANCELED. Otherwise the SDK later calls onPaymentSuccess or onPaymentError, and each sets
 * a result and finishes.
 */
package io.components.billing.razor

import base.BaseActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.razorpay.Checkout
import com.razorpay.ExternalWalletListener
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import io.components.billing.domain.entity.razor.RazorPayEntity
import io.components.billing.domain.entity.razor.RazorPayError
import kotlin.LazyThreadSafetyMode
import org.json.JSONObject
import org.koin.android.ext.android.get
import app.payment.result.EmptyMarker

class ProxyRazorActivity : BaseActivity(),
    PaymentResultWithDataListener, ExternalWalletListener {

    /**
     * The Koin lookup for EmptyMarker happens on first access, and onCreate makes that access
     * inside runCatching, so a failed lookup ends as a cancelled result rather than a crash.
     */
    private val lazyCheckout = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<EmptyMarker>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getParcelableExtra<RazorPayEntity>("payment_meta")?.let { razorMeta ->
            runCatching {
                // The helper is resolved before the checkout is opened
                lazyCheckout.value
                val co = Checkout()
                // A malformed metaRawJson throws here and takes the same cancel path under
                // "error_code".
                val options = JSONObject(razorMeta.metaRawJson)
                co.setKeyID(options.optString("key") ?: "")
                co.open(this, options)
            }.onFailure { e ->
                val resultIntent = Intent().apply {
                    putExtra("error_code", RazorPayError.Exception(e.message ?: ""))
                }
                setResult(Activity.RESULT_CANCELED, resultIntent)
                finish()
            }
        } ?: run {
            // A missing or unreadable extra is reported the same way as a checkout failure:
            // RazorPayError.Exception with "Payment data missing".
            Throwable("Payment data missing").also { e ->
                val resultIntent = Intent().apply {
                    putExtra("error_code", RazorPayError.Exception(e.message ?: ""))
                }
                setResult(Activity.RESULT_CANCELED, resultIntent)
                finish()
            }
        }
    }

    /**
     * External wallet selection is ignored, so the activity stays open until a success or error
     * callback arrives.
     */
    override fun onExternalWalletSelected(p0: String?, p1: PaymentData?) {}
    override fun onPaymentError(p0: Int, p1: String?, p2: PaymentData) {
        val resultIntent = Intent().apply {
            runCatching {
                val data = p2.data
                // A blank top-level reason falls back to error.reason. For example,
                // {"error":{"reason":"payment_cancelled"}} yields Cancel, while any other text
                // yields Any(text).
                var reason = data.optString("reason") ?: ""
                if (reason.isBlank()) {
                    reason = data.optJSONObject("error")?.optString("reason") ?: ""
                }

                putExtra(
                    "error_code",
                    if (reason == "payment_cancelled") RazorPayError.Cancel else RazorPayError.Any(
                        reason
                    )
                )
            }.onFailure { e ->
                putExtra("error_code", RazorPayError.Exception(e.message ?: ""))
            }
        }
        setResult(Activity.RESULT_CANCELED, resultIntent)
        finish()
    }

    /**
     * The caller gets back the entity it sent, not p0 or p1.
     */
    override fun onPaymentSuccess(p0: String?, p1: PaymentData?) {
        val razorMeta = intent.getParcelableExtra<RazorPayEntity>("payment_meta")
        val resultIntent = Intent().apply {
            putExtra("success_code", razorMeta)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}
