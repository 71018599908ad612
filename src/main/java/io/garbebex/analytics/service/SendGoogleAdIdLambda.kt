/*
 * Reads the advertising id and, when its string form is non-empty, sends it as gps_adid with the
 * stored token as deviceId through the repository's install-referrer call.
 */
package io.garbebex.analytics.service

import analytics4.CleverTapAnalytics

class SendGoogleAdIdLambda(private val service: CleverTapAnalytics) {
  private suspend fun send() {
    val holder = service.adHolder
    val adId = holder.ad.getAdvertisingId()
    if (adId.toString().isNotEmpty()) {
      val analyticsHolder = service.analyticsHolder
      val credentials = analyticsHolder.preferences.token
      val props = hashMapOf<String, Any>("gps_adid" to adId.toString())
      props["deviceId"] = credentials
      analyticsHolder.repository.sendInstallReferrerData(props)
    }
  }

  suspend operator fun invoke() = send()
}
