package billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult

/**
 * True when the billing call reports no problem (response code OK).
 */
fun BillingResult.isNone(): Boolean = responseCode == BillingResponseCode.OK
