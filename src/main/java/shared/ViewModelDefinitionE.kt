package shared

import androidx.compose.runtime.saveable.SaveableStateRegistry
import state.saver.DefaultSaveableStateRegistry

/**
 * What registerProvider hands back: unregister takes the provider off its key again, and drops the
 * key when no provider is left.
 */
internal class ViewModelDefinitionE(
    private val registry: DefaultSaveableStateRegistry,
    private val key: String,
    private val valueProvider: () -> Any?,
) : SaveableStateRegistry.Entry {
    override fun unregister() {
        val list = registry.valueProviders.remove(key)
        list?.remove(valueProvider)
        if (!list.isNullOrEmpty()) {
            registry.valueProviders[key] = list
        }
    }
}
