package io.garbebex.auth.domain.manager.otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Reads the one-time code from the verification SMS through the Play services SMS retriever and
 * hands it to [listener]. The retriever listens for one message for five minutes after
 * [onStartSmsRetriever]; the receiver unregisters itself once it has been told the outcome.
 */
class OtpManager(val context: Context) {

    /** Gets the code of a retrieved message; unset, a retrieved code is dropped. */
    var listener: ((String) -> Unit)? = null

    private val client by lazy { SmsRetriever.getClient(context) }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
            val extras = intent.extras ?: return
            val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status
            if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty()
                // The code is the first run of six digits in the message.
                CODE.find(message)?.value?.let { listener?.invoke(it) }
            }
            // Success or timeout, the retriever is done with this request.
            runCatching { this@OtpManager.context.unregisterReceiver(this) }
        }
    }

    fun onStartSmsRetriever() {
        client.startSmsRetriever()
        // Only Play services, holding SEND_PERMISSION, can deliver to this receiver.
        ContextCompat.registerReceiver(
            context, receiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED
        )
    }

    private companion object {
        val CODE = Regex("\\d{6}")
    }
}
