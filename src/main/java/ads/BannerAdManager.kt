package ads

import android.content.Context
import com.google.android.gms.ads.AdView

/**
 * The audio room's banner ad: its AdView and the remote setting that says from how many members on
 * a banner shows (primaryValue) and in which size (secondaryValue: 1 banner, 2 large banner, 3 the
 * size the screen passes).
 */
class BannerAdManager(val context: Context, private val adController: NativeAdController) {

    lateinit var adView: AdView

    fun getConfig(): BannerAdConfig {
        val ads = adController.loadCylaRaAds()
        return BannerAdConfig(ads.primaryValue, ads.secondaryValue)
    }
}

class BannerAdConfig(val minMembers: Int, val adSizeType: Int)
