// A stand-in for the helpers that compiled Kotlin and navigation (Safe Args) code calls, under the
// name that the app's code uses (helpers.HashCombiner): steps of generated hashCode/toString and the
// argument checks of generated fromBundle methods, the element step of generated Parcelable list reads, and
// the message concatenation of generated DataBinderMapperImpl checks.
package helpers

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

object HashCombiner {
    /** One step of a generated hashCode: (hash + valueHash) * multiplier + last. */
    @JvmStatic
    fun combine(hash: Int, valueHash: Int, multiplier: Int, last: Int): Int = (hash + valueHash) * multiplier + last

    /** Whether a navigation arguments bundle holds key, read with the class loader of the args class. */
    @JvmStatic
    fun hasArgument(bundle: Bundle, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }

    /** One step of a generated list read: adds the element that creator reads from parcel, returns index + step. */
    @JvmStatic
    fun <T> addFromParcel(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<in T>, index: Int, step: Int): Int {
        list.add(creator.createFromParcel(parcel))
        return index + step
    }

    /** The message of a generated check: prefix followed by value's text. */
    @JvmStatic
    fun concat(value: Any?, prefix: String): String = prefix + value

    /** Koin module helpers of the registries: a single (returned for the eager-start queue) or a factory, indexed in module. */
    @JvmStatic
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    fun bindSingle(definition: org.koin.core.definition.BeanDefinition<*>, module: org.koin.core.module.Module): org.koin.core.instance.SingleInstanceFactory<*> =
        org.koin.core.instance.SingleInstanceFactory(definition).also { module.indexPrimaryType(it) }

    @JvmStatic
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    fun bindFactory(definition: org.koin.core.definition.BeanDefinition<*>, module: org.koin.core.module.Module): org.koin.core.instance.FactoryInstanceFactory<*> =
        org.koin.core.instance.FactoryInstanceFactory(definition).also { module.indexPrimaryType(it) }

    @JvmStatic
    fun registerFactory(definition: org.koin.core.definition.BeanDefinition<*>, module: org.koin.core.module.Module): org.koin.core.instance.FactoryInstanceFactory<*> =
        bindFactory(definition, module)
}
