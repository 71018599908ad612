/*
 * Fetches the remote feature list on the IO dispatcher, caches it and publishes it, or a
 * name-filtered slice of it, to the state holder. filter reads only the cache, so until a fetch
 * succeeds it submits an empty list.
 */
package io.garbebex.devtools.domain.providers

import featurelist.FeatureError
import feature.gate.FeatureResult
import inputs.UseCaseInput
import io.garbebex.devtools.data.FeatureConfigStore
import io.garbebex.devtools.domain.entity.RemoteFeature
import io.common.ui.domain.usecase.AsyncUseCase.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.support.DelegatingHandler
import io.common.ui.domain.usecase.AsyncUseCase
import kotlinx.coroutines.flow.MutableStateFlow

class RemoteFeaturesProvider(private val repository: FeatureConfigStore) : AsyncUseCase<UseCaseInput>() {

    val _uiState = DelegatingHandler(12)

    /**
     * Cache shared by the fetch and filter coroutines; every access locks on it.
     */
    private val features = mutableListOf<RemoteFeature>()

    override fun executeCore(input: UseCaseInput?) {
        // Observers get a busy result with an empty list before the fetch starts.
        setState(State.BUSY)
        (_uiState.delegate as MutableStateFlow<Any?>).value = FeatureResult(emptyList(), emptyMap<Any, List<RemoteFeature>>(), _uiState.flag, true)
        scope.launch(Dispatchers.IO) {
            val response = repository.getRemoteFeatures()
            if (response.isSuccess) {
                val list = response.getOrNull() as List<RemoteFeature>
                synchronized(features) {
                    features.clear()
                    features.addAll(list)
                }
                setState(State.FINISHED)
                _uiState.submitFeatures(list)
            }

            // Checked separately from isSuccess: a response holding an exception marks the load
            // failed and replaces the state with an error.
            if (response.exceptionOrNull() != null) {
                setState(State.FAILED)
                (_uiState.delegate as MutableStateFlow<Any?>).value = FeatureError("There was an error")
            }
        }
    }

    fun filter(query: String) {
        scope.launch(Dispatchers.IO) {
            val filter = mutableListOf<RemoteFeature>()
            // Prefix match ignoring case: query "dark" keeps "DarkMode" but not "UseDark", and an
            // empty query keeps every feature.
            synchronized(features) { features.filterTo(filter) { it.feature.name.startsWith(query, true) } }
            _uiState.submitFeatures(filter)
        }
    }
}
