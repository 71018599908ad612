/*
 * Pairs an AdView with the AdEvent base type as an event payload.
 */
package ads

import com.google.android.gms.ads.AdView

class AdViewEvent(
    val adView: AdView
) : AdEvent()
