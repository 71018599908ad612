/*
 * Holds preference values in a store map and copies incoming values into it, converting primitive
 * arrays to boxed arrays and rejecting unsupported types. The no-argument constructor creates an
 * empty insertion-ordered map, while the other constructor keeps a given Store instead.
 */
package app.preferences

import androidx.lifecycle.MutableLiveData
import storage.Store

@Suppress("UNCHECKED_CAST")
class PreferenceValues {
    val store: Any?

    constructor(liveData: MutableLiveData<*>?, store: Store?) {
        this.store = store
    }

    companion object {
        val DEFAULT_SERIALIZER: Serializer = Serializer()

        val DEFAULT_FACTORY: Factory = Factory()
    }

    // Primitive arrays are stored as their boxed counterparts; any other unsupported type is rejected.
    fun putAllBoxed(values: HashMap<String, Any?>) {
        // putAllBoxed needs store to be a LinkedHashMap, as the no-argument constructor makes it.
        // Entries are written one at a time, so if a value is rejected, the entries visited before
        // it stay in the store. For example, an IntArray of 1 and 2 is stored as an Array<Int> of
        // 1 and 2, a null value is stored as null, and a Short throws IllegalArgumentException
        // naming its key.
        for ((key, value) in values) {
            (store as LinkedHashMap<String, Any?>)[key] = when (value?.javaClass?.kotlin) {
                // Boxed primitives, strings and their object arrays are stored as given.
                Boolean::class, Byte::class, Int::class, Long::class, Float::class, Double::class,
                String::class, Array<Boolean>::class, Array<Byte>::class, Array<Int>::class, Array<Long>::class,
                Array<Float>::class, Array<Double>::class, Array<String>::class -> value
                BooleanArray::class -> (value as BooleanArray).toTypedArray()
                ByteArray::class -> (value as ByteArray).toTypedArray()
                IntArray::class -> (value as IntArray).toTypedArray()
                LongArray::class -> (value as LongArray).toTypedArray()
                FloatArray::class -> (value as FloatArray).toTypedArray()
                DoubleArray::class -> (value as DoubleArray).toTypedArray()
                null -> value
                else -> throw IllegalArgumentException("Key $key has invalid type ${value?.javaClass?.kotlin}")
            }
        }
    }

    constructor() {
        // LinkedHashMap keeps keys in first-insertion order, and putting an existing key again
        // replaces its value without moving it.
        store = LinkedHashMap<String, Any?>()
    }
}
