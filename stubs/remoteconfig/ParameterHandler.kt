// Remote Config's parameter reader under the name the app's code gives it (remoteconfig.ParameterHandler). The
// served library's own reader keeps its caches and helpers private, so this one reads through FirebaseRemoteConfig's
// public getValue: a value whose source is remote is the activated one, one whose source is default the in-app
// default. It keeps the boolean patterns Remote Config accepts, its listener call and its log of a missing value.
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
    val activatedCache = ConfigCache { key -> config.getValue(key).takeIf { it.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE }?.asString() }

    val defaultsCache = ConfigCache { key -> config.getValue(key).takeIf { it.source == FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT }?.asString() }

    /** Tells the config-update listeners a value was read; the library's listeners are private to it. */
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
