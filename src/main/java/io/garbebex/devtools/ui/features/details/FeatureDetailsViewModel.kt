/*
 * Loads one feature by key as soon as it is created, exposes its override as LiveData for the
 * layout, and turns submits into save or delete requests. loadFeature fills hasOverride, the value
 * fields and inputType before it sets feature, so the values derived from feature see them. Each
 * successful save or removal posts a FeatureHolder with the updated feature on events; failures
 * post a generic error string on the inherited eventLiveData instead.
 */
package io.garbebex.devtools.ui.features.details

import io.garbebex.devtools.R
import android.app.Application
import android.text.InputType
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import config.EntryPointStore
import io.garbebex.devtools.data.FeatureConfigStore
import io.garbebex.devtools.domain.entity.FeatureConfigInput
import io.garbebex.devtools.domain.entity.FeatureConfigValue
import io.garbebex.devtools.domain.entity.RemoteFeature
import io.garbebex.devtools.domain.usecase.SaveRemoteConfigUseCase
import io.garbebex.network.response.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.devtools.remote.FeatureHolder
import app.common.viewmodel.AppViewModel
import app.common.viewmodel.EventLiveData

class FeatureDetailsViewModel(
    private val repository: FeatureConfigStore,
    private val useCase: SaveRemoteConfigUseCase,
    featureKey: String,
    application: Application
) : AppViewModel(application = application) {

    val events = EventLiveData<Any?>()

    val booleanValue = MutableLiveData(false)
    val textValue = MutableLiveData<String>()
    val inputType = MutableLiveData<Int>()

    val feature: MutableLiveData<RemoteFeature> = MutableLiveData()

    /**
     * Recomputed only when feature changes, reading inputType as it is at that moment.
     */
    val featureLabel = feature.map { inputType.value?.mapToKeyWord(KeyWordFor.LABEL)?.getString() }

    /**
     * For example, a default of true gives INPUT_BOOLEAN and 3L gives INPUT_NUMBER; no feature, or
     * any other class, gives null.
     */
    val configInput = feature.map { remote ->
        with (remote?.feature) {
            // A feature's value type is the class of its default value.
            when (this?.default?.let { it::class }) {
                String::class -> FeatureConfigInput.INPUT_TEXT
                Int::class -> FeatureConfigInput.INPUT_NUMBER
                Long::class -> FeatureConfigInput.INPUT_NUMBER
                Boolean::class -> FeatureConfigInput.INPUT_BOOLEAN
                else -> null
            }
        }
    }

    val hasOverride = MutableLiveData<Boolean>()

    init {
        loadFeature(featureKey)
    }

    private fun loadFeature(featureKey: String) {
        // Runs on the main thread so the LiveData values can be set directly.
        viewModelScope.launch(Dispatchers.Main) {
            repository.getRemoteFeature(featureKey).onSuccess {
                hasOverride.value = it.localFeatureConfig != null

                when (val config = it.localFeatureConfig) {
                    // Without an override, booleanValue stays false and textValue stays unset.
                    null -> {}
                    is FeatureConfigValue.Boolean -> booleanValue.value = config.value
                    is FeatureConfigValue.Double,
                    is FeatureConfigValue.Long,
                    is FeatureConfigValue.Text -> textValue.value = config.toString()
                }

                // Keyboard type of the value editor follows the feature's value type
                inputType.value = when (it.feature.default::class) {
                    // For example, a default of 2.5 allows decimal digits, while true or "abc"
                    // gets a plain text keyboard.
                    Int::class -> InputType.TYPE_CLASS_NUMBER
                    Long::class -> InputType.TYPE_CLASS_NUMBER
                    Double::class -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    else -> InputType.TYPE_CLASS_TEXT
                }
                // Set last so observers of feature read the fields filled above.
                this@FeatureDetailsViewModel.feature.value = it
            }.onFailure {
                eventLiveData.value = getString(R.string.error_unknown)
            }
        }
    }

    /**
     * The config that the use case returns becomes the feature's new override in the posted copy.
     */
    fun saveChanges(feature: RemoteFeature, config: EntryPointStore<*>) {
        viewModelScope.launch {
            useCase.invoke(feature, config).onSuccess {
                events.value = FeatureHolder(feature.copy(localFeatureConfig = it))
            }.onFailure {
                eventLiveData.value = getString(R.string.error_unknown)
            }
        }
    }

    fun removeLocalFeatureOverride(feature: RemoteFeature) {
        viewModelScope.launch {
            // Deletes the stored override directly under the local key derived from the feature
            // key, without going through the use case.
            repository.preferenceStore.remove(FeatureConfigStore.toLocalKey(feature.feature.key))
            Either.success(Unit).onSuccess {
                events.value =
                    FeatureHolder(
                        feature.copy(
                            localFeatureConfig = null
                        )
                    )
            }.onFailure {
                eventLiveData.value = getString(R.string.error_unknown)
            }
        }
    }
}
