/*
 * Keeps restored saveable values and registered value providers per key, as Compose's
 * SaveableStateRegistry. performSave lays the current provider output over a copy of the restored
 * map, and consumeRestored hands restored values out one at a time per key, removing each as it is
 * taken. registerProvider returns a ViewModelDefinitionE built from this registry, the key and the
 * provider.
 */
package state.saver

import androidx.compose.runtime.saveable.SaveableStateRegistry
import shared.ViewModelDefinitionE

internal class DefaultSaveableStateRegistry(
  restoredValues: Map<String, List<Any?>>?,
  val canBeSaved: (Any) -> Boolean,
) : SaveableStateRegistry {
  val restoredValues: MutableMap<String, List<Any?>> =
    restoredValues?.toMutableMap()
        ?: mutableMapOf()
  val valueProviders: MutableMap<String, MutableList<() -> Any?>> = mutableMapOf()

  override fun performSave(): Map<String, List<Any?>> {
    val copy =
      restoredValues
          .toMutableMap()

    // A key with one provider stores a one-element list, and a null result keeps any restored list
    // for that key. A key with several providers stores every value in registration order, nulls
    // included.
    valueProviders.forEach { (key, callbacks) ->
      if (callbacks.size == 1) {
        val value = callbacks[0].invoke()
        if (value != null) {
          if (canBeSaved(value)) {
            copy[key] = listOf(value)
          } else {
            throw IllegalStateException(androidx.compose.runtime.saveable.a_2.a(value).toString())
          }
        }
      } else {
        val list =
          MutableList(callbacks.size) { index ->
            val value = callbacks[index].invoke()
            if (value != null && !canBeSaved(value)) {
              throw IllegalStateException(androidx.compose.runtime.saveable.a_2.a(value).toString())
            }
            value
          }
        copy[key] = list
      }
    }
    return copy
  }

  /**
   * Registers a value provider under the given key. Multiple providers can be registered with the
   * same key.
   */
  override fun registerProvider(key: String, valueProvider: () -> Any?): SaveableStateRegistry.Entry {
    require(key.isNotBlank()) { "Registered key is empty or blank" }
    valueProviders.getOrPut(key) { mutableListOf() }.add(valueProvider)
    return ViewModelDefinitionE(this, key, valueProvider)
  }

  override fun canBeSaved(value: Any): Boolean = canBeSaved.invoke(value)

  /**
   * Example: with [a, b] restored under k, the first call returns a and leaves [b], the second
   * returns b and removes k, and the third returns null.
   */
  override fun consumeRestored(key: String): Any? {
    return restoredValues.remove(key)?.let { list ->
      if (list.isNotEmpty()) {
        if (list.size > 1) {
          restoredValues[key] = list.subList(1, list.size)
        }
        list[0]
      } else {
        null
      }
    }
  }
}
