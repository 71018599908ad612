// A stand-in for the string concatenation the Kotlin compiler emits, under the name that the app's code uses
// (app.text.StringBuilders): of gives a StringBuilder holding the parts in order, so more can be appended.
package app.text

object StringBuilders {
    @JvmStatic
    fun of(vararg parts: Any?): StringBuilder {
        val builder = StringBuilder()
        for (part in parts) builder.append(part)
        return builder
    }
}
