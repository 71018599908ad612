/*
 * Reads and writes local overrides for feature flags and combines them with remote config values
 * into RemoteFeature items. Both getters build each item from two remote reads, one for the value
 * and one for its "_DESCRIPTION" entry, plus valueOf. valueOf and saveFeatureValue meet only
 * through the "local_"-prefixed key. Double overrides, Long overrides and the presence check go
 * straight to the "settings" SharedPreferences through preferenceStore.context. Boolean and String
 * values go through AppSettings, and every write except Double does too.
 */
package io.garbebex.devtools.data

import android.content.Context
import app.featureconfig.RemoteFeatureConfig
import io.garbebex.devtools.domain.entity.FeatureConfigValue
import io.garbebex.devtools.domain.entity.RemoteFeature
import io.garbebex.featureconfig.domain.RemoteConfigOwner
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.network.response.Either
import app.settings.AppSettings

/**
 * Serves every GarbebexFeature with its remote value, its remote description and any local
 * override. Overrides live under the key made by toLocalKey.
 */
class MockFeatureConfigRepository(
    private val remoteConfig: RemoteFeatureConfig,
    val preferenceStore: AppSettings,
) {
    /**
     * Always succeeds and returns one entry per GarbebexFeature, in enum order. The description is
     * read from the "<key>_DESCRIPTION" entry.
     */
    suspend fun getRemoteFeatures(): Either<List<RemoteFeature>> = Either.success(
        GarbebexFeature.entries.map { feature ->
            RemoteFeature(
                feature = feature,
                description = remoteConfig.getRawValue(
                    key = "${feature.key}_DESCRIPTION",
                    owner = RemoteConfigOwner.FIREBASE,
                ),
                localFeatureConfig = valueOf(feature),
                remoteValue = remoteConfig.getRawValue(feature.key)
            )
        }
    )

    /**
     * Looks up by exact key. An unknown name comes back as a failure result holding an
     * IllegalArgumentException instead of throwing.
     */
    suspend fun getRemoteFeature(featureName: String): Either<RemoteFeature> {
        // find returns the first match in enum order, so if two entries share a key, the later one
        // is unreachable here.
        val feature = GarbebexFeature.entries.find { it.key == featureName }
        return if (feature == null) {
            Either.failure(exception = IllegalArgumentException("Feature not found: $featureName"))
        } else {
            // Built the same way as each entry of getRemoteFeatures, so a single item and the list
            // agree for the same feature.
            val remoteFeature = RemoteFeature(
                feature = feature,
                description = remoteConfig.getRawValue(
                    key = "${feature.key}_DESCRIPTION",
                    owner = RemoteConfigOwner.FIREBASE,
                ),
                localFeatureConfig = valueOf(feature),
                remoteValue = remoteConfig.getRawValue(feature.key)
            )
            Either.Companion.success(remoteFeature)
        }
    }

    /**
     * Writes under the same toLocalKey key that valueOf reads. Returns success whatever was
     * written.
     */
    fun saveFeatureValue(feature: RemoteFeature, value: FeatureConfigValue<*>): Either<Unit> {
        // For a feature keyed "search", this is "local_search", the same key valueOf checks for.
        val localFeatureName = toLocalKey(feature.feature.key)
        // The branch is picked by the runtime subtype of value and covers all four
        // FeatureConfigValue kinds.
        when (value) {
            is FeatureConfigValue.Boolean -> {
                preferenceStore.putBoolean(
                    key = localFeatureName,
                    value = value.value,
                )
            }

            is FeatureConfigValue.Double -> {
                // Preferences have no double type, so the value is kept as a float
                preferenceStore.context
                    .getSharedPreferences("settings", Context.MODE_PRIVATE)
                    .edit()
                    .putFloat(localFeatureName, value.value.toFloat())
                    .apply()
            }

            is FeatureConfigValue.Long -> {
                // Stored as a long, which valueOf reads back with getLong when the default is an
                // Int or a Long.
                preferenceStore.putLong(
                    value = value.value,
                    key = localFeatureName,
                )
            }

            is FeatureConfigValue.Text -> {
                preferenceStore.putString(
                    key = localFeatureName,
                    value = value.value
                )
            }
        }
        return Either.Companion.success(Unit)
    }

    /**
     * Returns null when no override exists or when the default's class is not Int, Long, Double,
     * String or Boolean. An override is read back only if it was saved with the subtype that
     * matches the default's class.
     */
    fun valueOf(feature: GarbebexFeature): FeatureConfigValue<*>? {
        val localKey = toLocalKey(feature.key)
        // Checking presence first makes a missing override return null instead of the getter
        // fallbacks below (0, 0.0f, "", false).
        if (!preferenceStore.context.getSharedPreferences("settings", Context.MODE_PRIVATE).contains(localKey)) {
            return null
        }
        // Both Int and Long defaults land in the Long branch, so an Int feature's override comes
        // back as FeatureConfigValue.Long.
        return when (feature.default::class) {
            Int::class, Long::class -> {
                val value = preferenceStore.context
                    .getSharedPreferences("settings", Context.MODE_PRIVATE)
                    .getLong(localKey, 0L)
                FeatureConfigValue.Long(value)
            }
            Double::class -> {
                // The float round trip loses precision: 0.1 is saved as 0.1f and reads back as
                // 0.10000000149011612.
                val value = preferenceStore.context
                    .getSharedPreferences("settings", Context.MODE_PRIVATE)
                    .getFloat(localKey, 0.0f)
                    .toDouble()
                FeatureConfigValue.Double(value)
            }
            String::class -> {
                // A null from getString becomes an empty Text value.
                val value = preferenceStore.getString(localKey) ?: ""
                FeatureConfigValue.Text(value)
            }
            Boolean::class-> {
                val value = preferenceStore.getBoolean(localKey, false)
                FeatureConfigValue.Boolean(value)
            }
            else -> null
        }
    }

    companion object {
        fun toLocalKey(key: String): String = "local_$key"
    }
}
