// A stand-in for the utilities' SharedPreferences wrapper (support.SpUtils): one instance per preferences file, kept
// in CACHE; the caller sets the preferences it wraps.
package support

import android.content.SharedPreferences

class SpUtils {
    @JvmField
    var preferences: SharedPreferences? = null

    companion object {
        @JvmField
        val CACHE: MutableMap<String, SpUtils> = HashMap()
    }
}
