/*
 * Pushes each Adjust attribution change to CleverTap as the install referrer. It then hands the
 * attribution to CleverTapAnalytics for install details, the referrer event and the Google ad ID.
 */
package io.garbebex.analytics.service

import android.app.Application
import analytics4.CleverTapAnalytics
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.clevertap.android.sdk.CleverTapAPI

class AdjustAttributionListener(
    private val application: Application,
    private val analytics: CleverTapAnalytics
) : OnAttributionChangedListener {

    override fun onAttributionChanged(attribution: AdjustAttribution) {
        // getDefaultInstance can return null, and then the safe call skips only the referrer push.
        val cleverTap = CleverTapAPI.getDefaultInstance(application)
        cleverTap?.pushInstallReferrer(
            attribution.network,
            attribution.trackerName,
            attribution.campaign
        )
        // network, campaign and clickLabel must be non-null; a null throws NullPointerException
        // here, so the two calls below never run.
        analytics.setupMgvrInstallDetails(attribution.network!!, attribution.campaign!!, attribution.clickLabel!!)
        analytics.sendInstallReferrer(attribution)
        analytics.sendGoogleAdId()
    }
}
