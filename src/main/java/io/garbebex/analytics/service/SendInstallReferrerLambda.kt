/*
 * Turns an Adjust attribution into a flat property map with the Adjust adid, the stored token as
 * deviceId and fixed event fields, then sends it through the repository's install-referrer call.
 */
package io.garbebex.analytics.service

import analytics4.CleverTapAnalytics
import com.adjust.sdk.AdjustAttribution
import app.ui.util.UiHelpers.parseJsonString
import com.adjust.sdk.Adjust
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SendInstallReferrerLambda(
    private val attribution: AdjustAttribution,
    private val service: CleverTapAnalytics
) {
  private suspend fun send() {
    val holder = service.analyticsHolder
    val credentials = holder.preferences.token

    // Building the map suspends until Adjust's getAdid callback resumes with the adid, which may
    // be null.
    val map = hashMapOf<String, Any?>(
        "fbInstallReferrer" to attribution.fbInstallReferrer,
        "trackerToken" to attribution.trackerToken,
        "trackerName" to attribution.trackerName,
        "network" to attribution.network,
        "campaign" to attribution.campaign,
        "adgroup" to attribution.adgroup,
        "creative" to attribution.creative,
        "clickLabel" to attribution.clickLabel,
        "adid" to suspendCoroutine<String?> { cont -> Adjust.getAdid { cont.resume(it) } },
        "costType" to attribution.costType,
        "costCurrency" to attribution.costCurrency,
        "adj_t" to "{adj_t}",
        "adj_label" to "{adj_label}",
        "event_name" to "ADJ DEV M",
        "event_token" to "ADJUST_EVENT_TOKEN",
        "created_at" to System.currentTimeMillis(),
        "activity_kind" to "event",
        "app_name" to "app.sampleapp",)
    map["deviceId"] = credentials
    map["platform"] = "android"

    // The parsed JSON object is added next to the raw string only when the string is non-empty.
    if(!attribution.fbInstallReferrer.isNullOrEmpty()) {
      map["fbInstallReferrerJson"] = parseJsonString(attribution.fbInstallReferrer).asJsonObject
    }
    // A NaN cost amount leaves costAmount out of the map.
    if (!attribution.costAmount.isNaN()) {
      map["costAmount"] = attribution.costAmount
    }
    // The cast is unchecked, so null attribution fields reach the repository as null values.
    @Suppress("UNCHECKED_CAST")
    holder.repository.sendInstallReferrerData(map as HashMap<String, Any>)
  }
  suspend operator fun invoke() = send()
}
