// A stand-in for the Facebook SDK's UserDataStore cache writer (a private lambda there) under the name the
// app's code uses: it stores the hashed internal user data where the SDK reads it back.
package helpers

import android.preference.PreferenceManager
import com.facebook.FacebookSdk

/** Writes [json] as the SDK's internal user data; [kind] 0 is the only writer the code starts. */
class InternalUserDataWriter(private val json: String, private val kind: Int) : Runnable {
    override fun run() {
        @Suppress("DEPRECATION")
        PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext())
            .edit()
            .putString("com.facebook.appevents.UserDataStore.internalUserData", json)
            .apply()
    }
}
