/*
 * Groups unrelated helpers. The instance maps phone metadata to its country code and turns payment
 * event JSON into a result object. The static companion functions build a navigation back stack
 * entry, open an instrumented HTTP GET connection and look up a boost status by code. None of them
 * keeps state between calls.
 */
package app.holders

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata
import io.profile.domain.entity.BoostStatus
import app.media.MediaConnection
import app.payment.PaymentFailed
import app.payment.PaymentSuccessful
import app.payment.Undefined
import json.JsonValueParser
import androidx.navigation.NavViewModelStoreProvider
import phone.PhoneMetadataMapper
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.UUID

class NavigationUtils : PhoneMetadataMapper, JsonValueParser {

    override fun extractMetadataValue(metadata: PhoneMetadata): Any? {
        return metadata.countryCode
    }

    override fun parseValue(json: String): Any {
        val jsonObject = JSONObject(json)

        val eventName: String = jsonObject.optString("event_name")
        val data: JSONObject? = jsonObject.optJSONObject("data")

        // Only an event_name of open_diamond_screen with a data object whose status is exactly
        // "successfull" or "failed" gives a payment result. For example,
        // {"event_name":"open_diamond_screen","data":{"status":"failed"}} gives PaymentFailed. Any
        // other event, a missing data object or any other status gives Undefined. Malformed JSON
        // makes the JSONObject constructor throw a JSONException.
        if (eventName == "open_diamond_screen") {
            if (data != null) {
                val status: String = data.optString("status")
                if (status == "successfull") return PaymentSuccessful.INSTANCE
                else if (status == "failed") return PaymentFailed.INSTANCE
            }
        }

        return Undefined.INSTANCE
    }

    companion object {

        @JvmStatic
        fun createBackStackEntry(
            context: Context?,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModelStoreProvider: NavViewModelStoreProvider?,
        ): NavBackStackEntry {
            // Each entry gets a fresh random UUID string as its id, so two calls with the same
            // destination produce distinct entries.
            return NavBackStackEntry.create(
                context,
                destination,
                arguments,
                hostLifecycleState,
                viewModelStoreProvider,
                UUID.randomUUID().toString(),
                null,
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openHttpConnection(url: String): MediaConnection {
            // Firebase Performance instruments the connection before use. The cast below fails for
            // a URL whose connection is not HTTP. Any IOException from opening or connecting goes
            // to the caller.
            val urlConnection: URLConnection =
                FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection
            val httpURLConnection: HttpURLConnection = urlConnection as HttpURLConnection
            httpURLConnection.requestMethod = "GET"
            httpURLConnection.connect()
            return MediaConnection(httpURLConnection)
        }

        @JvmStatic
        fun boostStatusFromCode(code: Int): BoostStatus? {
            // BoostStatus wraps the backend's code as it is, so every code gives a status.
            return BoostStatus.fromCode(code)
        }
    }
}
