// A stand-in for Firebase Remote Config's parameter reader (remoteconfig.ParameterHandler; firebase-config is not
// served): the activated values (none: the stand-in FirebaseRemoteConfig never fetches) and the in-app defaults,
// the boolean patterns Remote Config accepts, its listener call and its log of a missing value.
package remoteconfig

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.regex.Pattern

/** A set of config values; current() is the set as it stands now. */
class ConfigCache(private val lookup: (String) -> String?) {
    fun current(): ConfigCache = this

    fun get(key: String): String? = lookup(key)
}

class ParameterHandler(config: FirebaseRemoteConfig) {
    val activatedCache = ConfigCache { null }

    /** The in-app defaults; the stand-in config answers "" for a key without one. */
    val defaultsCache = ConfigCache { key -> config.getString(key).ifEmpty { null } }

    /** Tells the config-update listeners a value was read; the stand-in has none. */
    fun notifyListeners(key: String, configs: ConfigCache) {}

    companion object {
        @JvmField
        val TRUE_PATTERN: Pattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE)

        @JvmField
        val FALSE_PATTERN: Pattern = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE)

        fun readString(cache: ConfigCache, key: String): String? = cache.get(key)

        fun logMissing(key: String, type: String) {
            Log.w("FirebaseRemoteConfig", "No value of type '$type' exists for parameter key '$key'.")
        }
    }
}

val FirebaseRemoteConfig.parameterHandler: ParameterHandler
    get() = ParameterHandler(this)
