package ads

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** Shows the banner once an ad has loaded and hides it when none could be loaded. */
class BannerAdListener(private val manager: BannerAdManager) : AdListener() {

    override fun onAdLoaded() {
        manager.adView.visibility = View.VISIBLE
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        manager.adView.visibility = View.GONE
    }
}
