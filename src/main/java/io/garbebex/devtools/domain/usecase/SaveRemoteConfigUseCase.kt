/*
 * Turns the value edited in a details widget into a typed config value and saves it for the
 * feature. Conversion follows the class of the feature's default value. Every failure, from
 * parsing or from the store, comes back as Either.failure instead of being thrown.
 */
package io.garbebex.devtools.domain.usecase

import app.devtools.remote.FeatureListWidgetHolder
import app.devtools.remote.FeatureWidgetHolder
import io.garbebex.devtools.data.FeatureConfigStore
import io.garbebex.devtools.domain.entity.FeatureConfigValue
import io.garbebex.devtools.domain.entity.RemoteFeature
import io.garbebex.network.response.Either
import config.EntryPointStore

class SaveRemoteConfigUseCase(private val repository: FeatureConfigStore) {
    suspend operator fun invoke(
        feature: RemoteFeature,
        value: EntryPointStore<*>
    ): Either<FeatureConfigValue<*>> {
        // Conversion runs before saving, so a value that cannot be converted is never written.
        return try {
            val convertedValue = convertValue(value, feature)
            repository.saveFeatureValue(feature, convertedValue)
            Either.success(convertedValue)
        } catch (t: Throwable) {
            Either.failure(t)
        }
    }

    private fun convertValue(
        value: EntryPointStore<*>,
        feature: RemoteFeature
    ): FeatureConfigValue<*> {
        return when (value) {
            is FeatureWidgetHolder -> FeatureConfigValue.Boolean(value.value)
            is FeatureListWidgetHolder ->  {
                val stringValue = value.value
                // The feature's expected type is the class of its default value.
                val expectedType = feature.feature.default::class

                // Any branch that yields null becomes the IllegalStateException below, which
                // invoke returns as a failure. A Boolean default edited as text is one such case.
                when {
                    // An Int default still stores a Long: default 5 with input "42" gives
                    // Long(42), while "abc" fails toLong and ends in the exception below.
                    expectedType == Long::class || expectedType == Int::class -> {
                        runCatching { FeatureConfigValue.Long(stringValue.toLong()) }.getOrNull()
                    }

                    expectedType == Double::class -> {
                        runCatching { FeatureConfigValue.Double(stringValue.toDouble()) }.getOrNull()
                    }

                    expectedType == String::class -> {
                        runCatching { FeatureConfigValue.Text(stringValue) }.getOrNull()
                    }

                    else -> {
                        null
                    }
                } ?: throw IllegalStateException()
            }
            // The two widget kinds above are the only values the details screen saves.
            else -> throw IllegalStateException()
        }
    }
}
