// Stand-ins for Play Billing's response listeners under the names the app's code uses (billingcallbacks.*):
// each hears the BillingResult of a call with its value, or with its list of items.
package billingcallbacks

import com.android.billingclient.api.BillingResult

fun interface ResponseCallback {
    fun onResponse(result: BillingResult, value: Any?)
}

fun interface ListResponseCallback {
    fun onResponse(result: BillingResult, items: List<Any?>)
}
