/*
 * Carries the loaded ad view that AdEventListener posts after a load.
 */
package ads

import com.google.android.gms.ads.AdView

class AdLoadedEvent(
    val adView: AdView
) : AdEvent()
