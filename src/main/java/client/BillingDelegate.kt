package client

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

/**
 * Connects a billing client to Play before it is used. flag is set once a connect call has its
 * answer, so a late disconnect report after the setup result is dropped.
 */
class BillingDelegate {
    var flag: AtomicBoolean = AtomicBoolean(false)

    /**
     * The setup result; an already connected client answers OK at once.
     */
    suspend fun connect(client: BillingClient): BillingResult {
        if (client.isReady) {
            return BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
        }
        flag.set(false)
        return suspendCancellableCoroutine { continuation ->
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    if (flag.compareAndSet(false, true)) continuation.resume(result)
                }

                override fun onBillingServiceDisconnected() {
                    if (flag.compareAndSet(false, true)) {
                        continuation.resume(
                            BillingResult.newBuilder().setResponseCode(BillingResponseCode.SERVICE_DISCONNECTED).build()
                        )
                    }
                }
            })
        }
    }
}
