/*
 * Holds the ad view and an event stream fed by AdEventListener, and decodes native-ad settings
 * from a remote feature value, falling back to a bundled JSON asset. The listener times a
 * countdown from the settings' secondaryValue in seconds, so adView must be set before load
 * callbacks arrive.
 */
package ads

import android.content.Context
import app.common.viewmodel.EventLiveData
import app.featureconfig.RemoteFeatureConfig
import com.google.android.gms.ads.AdView
import io.garbebex.ads.entity.cylaRaModel.CylaRaNativeAds
import io.garbebex.featureconfig.entity.GarbebexFeature
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class NativeAdController(
    val con: Context,
    val fc: RemoteFeatureConfig
) {

    /**
     * Unknown keys are skipped, so extra remote fields don't fail decoding.
     */
    val adsLazy: Json = Json {
        ignoreUnknownKeys = true
    }

    lateinit var adView: AdView
    val events = EventLiveData<Any?>()

    fun loadCylaRaAds(): CylaRaNativeAds {
        return try {
            adsLazy.decodeFromString(
                serializer<CylaRaNativeAds>(),
                fc.getStringValue(
                    GarbebexFeature.NATIVE_ADS_FOR_AUDIO_ROOMS
                )
            )
        } catch (th: Throwable) {
            // Falls back to the bundled stub when the remote value is missing or unparsable.
            val json = con.assets
                .open("cylaRaNativeAdStub.json")
                .bufferedReader()
                .use { it.readText() }

            adsLazy.decodeFromString(serializer<CylaRaNativeAds>(), json)
        }
    }

}
