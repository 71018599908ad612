package ads

import app.timers.CallbackCountDownTimer
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Every callback calls super first, then emits an event on the controller.
 */
class AdEventListener(val adController: NativeAdController) : AdListener() {
    override fun onAdImpression() {
        super.onAdImpression()
        // Reading the lateinit view fails fast when no ad view was attached yet.
        adController.adView
        adController.events.postValue(AdStatusEvent())
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // Failure emits a status event without touching the view, so no attached view is needed.
        adController.events.postValue(AdStatusEvent())
    }

    override fun onAdClicked() {
        super.onAdClicked()
        // Reading the lateinit view fails fast when no ad view was attached yet.
        adController.adView
        adController.events.postValue(AdStatusEvent())
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        // Throws if no ad view was attached before the load completes.
        adController.events.postValue(AdLoadedEvent(adController.adView))
        // The delay is secondaryValue seconds in milliseconds, e.g. 30 gives 30000 ms; the config
        // is decoded again on each load.
        CallbackCountDownTimer(
            adController,
            adController.loadCylaRaAds().secondaryValue * 1000L
        ).start()
    }
}
