/*
 * Lazily builds two Gsons; gson's instance is derived from defaultGsonLazy's.
 */
package app.di

object GsonHolder {

    val defaultGsonLazy: Lazy<Any> = lazy(ProviderFactory(0))

    val gsonLazy: Lazy<Any> = lazy(ProviderFactory(1))

    val gson: com.google.gson.Gson
        get() = gsonLazy.value as com.google.gson.Gson
}
