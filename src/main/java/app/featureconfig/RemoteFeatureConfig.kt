/*
 * Reads feature values from the FIREBASE request-config pair. The string, boolean and long getters
 * first ask the pair's options, and when those throw MockConfigUnavailableException they fall back
 * to the pair's config under the feature key. getRawValue skips the options and reads the config
 * directly. getProvider chooses the pair, and with a single owner it always returns
 * firebaseFeatureConfig. parseFeature builds on getStringValue and decodes that string with Gson.
 */
package app.featureconfig

import app.config7.RequestConfigPair
import app.functions.StringUtils
import com.google.gson.Gson
import io.garbebex.featureconfig.domain.RemoteConfigOwner
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.featureconfig.exceptions.MockConfigUnavailableException
import java.lang.reflect.Type

class RemoteFeatureConfig(
    val firebaseFeatureConfig: RequestConfigPair
) {

    val gson = Gson()
    fun getProvider(): RequestConfigPair {
        return when (RemoteConfigOwner.FIREBASE) {
            RemoteConfigOwner.FIREBASE -> firebaseFeatureConfig
        }
    }

    fun getStringValue(feature: GarbebexFeature): String {
        val pair = getProvider()
        return try {
            pair.options.getFeatureString(feature)
        } catch (e: MockConfigUnavailableException) {
            // For SOCIAL_LINK_LINKTREE a blank config string is replaced by a built-in default;
            // other keys return the config string as is.
            if (feature.key == "SOCIAL_LINK_LINKTREE") {
                pair.config.getString(feature.key).takeIf { !StringUtils.isBlank(it) } ?: "https://links.example/exampleapp"
            } else pair.config.getString(feature.key)
        }
    }

    /**
     * owner names the config that holds key; FIREBASE is the only one.
     */
    @JvmOverloads
    fun getRawValue(key: String, owner: RemoteConfigOwner = RemoteConfigOwner.FIREBASE): String {
        val pair = getProvider()
        return pair.config.getString(key)
    }

    fun isEnabled(feature: GarbebexFeature): Boolean {
        val pair = getProvider()
        // Wrapped in a lambda so the config is read only after the options have thrown.
        val fallback = { pair.config.getBoolean(feature.key) }
        return try {
            pair.options.getFeatureBoolean(feature)
        } catch (e: MockConfigUnavailableException) {
            fallback()
        }
    }

    // Returns null when the stored value cannot be parsed into the given type
    fun <T> parseFeature(feature: GarbebexFeature, type: Type): T? {
        val json = getStringValue(feature)
        // Gson exceptions become null here, and a stored JSON null also yields null.
        return runCatching {
            gson.fromJson<T>(json, type)
        }.getOrNull()
    }

    fun getLongValue(feature: GarbebexFeature): Long {
        val pair = getProvider()
        val number: Number = try {
            pair.options.getFeatureLong(feature)
        } catch (e: MockConfigUnavailableException) {
            if (feature.key == "AD_POSITION") {
                // A stored 0 for AD_POSITION is replaced by 7, so the fallback never returns 0 for
                // this key.
                pair.config.getLong("AD_POSITION").takeIf { it != 0L } ?: 7L
            } else pair.config.getLong(feature.key)
        }
        // Typed as Number so that either source's result ends up as a Long.
        return number.toLong()
    }
}
