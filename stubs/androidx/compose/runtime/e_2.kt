// A stand-in for Compose runtime helpers under the short name a shrinker gave them (androidx.compose.runtime.e_2),
// each handed on to the served runtime: m = Updater.set (inlined node updates), i = mutableStateOf(value, policy),
// g = derivedStateOf, l = rememberUpdatedState (in the caller's own composer), b = CompositionLocalProvider.
package androidx.compose.runtime

object e_2 {
    /** Updater.set: stores the value and applies it to the current node when it changed (or on insert). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any?.(Any?) -> Unit)
        }
    }

    @JvmStatic
    fun <T> i(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    @JvmStatic
    fun <T> g(calculation: () -> T): State<T> = derivedStateOf(calculation)

    /** rememberUpdatedState: one remembered state per call site, set to the latest value. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> l(value: T, composer: Composer): MutableState<T> {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = mutableStateOf(value)
            composer.updateRememberedValue(state)
        }
        return (state as MutableState<T>).also { it.value = value }
    }

    /** CompositionLocalProvider: the values are provided while content runs in the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(values: Array<out ProvidedValue<*>>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        composer.startProviders(values)
        (content as (Composer, Int) -> Unit).invoke(composer, (changed shr 3) and 0xe)
        composer.endProviders()
    }
}
