// A stand-in for the storage helpers of lazily computed values (storage.StorageValues): getValue reads a
// lazy value for a delegated property.
package storage

import kotlin.reflect.KProperty

object StorageValues {
    @JvmStatic
    fun getValue(value: Any?, property: KProperty<*>): Any? = if (value is Lazy<*>) value.value else value
}
