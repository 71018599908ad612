// The message of Compose's saveable registry for a value it cannot save, under the shrunk name the app's code calls
// (androidx.compose.runtime.saveable.a_2.a); the library keeps its own helper private.
package androidx.compose.runtime.saveable

object a_2 {
    fun a(value: Any): String =
        "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports " +
            "types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class " +
            "and pass it to rememberSaveable()."
}
