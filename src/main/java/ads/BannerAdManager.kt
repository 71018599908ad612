package ads

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.gms.ads.AdView

/**
 * The audio room's banner ad: its AdView and the remote setting that says from how many members on
 * a banner shows (primaryValue) and in which size (secondaryValue: 1 banner, 2 large banner, 3 the
 * size the screen passes).
 */
class BannerAdManager(val context: Context, private val adController: NativeAdController) {

    lateinit var adView: AdView

    /** The ad controller's events (AdLoadedEvent / AdViewEvent / AdStatusEvent), as the audio room observes them. */
    @Suppress("UNCHECKED_CAST")
    val state: LiveData<AdEvent>
        get() = adController.events as LiveData<AdEvent>

    /**
     * The banner follows [owner]'s lifecycle: paused and resumed with it, destroyed with it.
     * GUESS: nothing in the tree shows more of what attaching does.
     */
    fun attach(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (::adView.isInitialized) adView.resume()
            }

            override fun onPause(owner: LifecycleOwner) {
                if (::adView.isInitialized) adView.pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                if (::adView.isInitialized) adView.destroy()
            }
        })
    }

    fun getConfig(): BannerAdConfig {
        val ads = adController.loadCylaRaAds()
        return BannerAdConfig(ads.primaryValue, ads.secondaryValue)
    }
}

class BannerAdConfig(val minMembers: Int, val adSizeType: Int)
