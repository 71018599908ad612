/*
 * Forwards the given user id, campaign id and source, with the stored token, to the analytics
 * context's tracker as install details.
 */
package io.garbebex.analytics.service

import analytics4.CleverTapAnalytics

class SetupMgvrInstallDetailsLambda(
    private val service: CleverTapAnalytics,
    private val userId: String,
    private val campaignId: String,
    private val source: String,
) {
  private suspend fun setup() {
    val ctx = service.analyticsContext
    val credentials = ctx.preferences.token
    ctx.tracker.sendMgvrInstallDetails(userId, campaignId, source, credentials)
  }

  suspend operator fun invoke() = setup()
}
