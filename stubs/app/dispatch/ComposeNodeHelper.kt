// A stand-in for the helpers that compiled Kotlin and Compose code calls, under the name that the
// app's code uses (app.dispatch.ComposeNodeHelper): the steps of a generated hashCode (each folds one
// field's hash in and multiplies) and of a generated toString (each appends a value and a label).
package app.dispatch

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.notifications.ComposeHelpers

object ComposeNodeHelper {
    /** (hash + ULong hash of a packed colour) * multiplier, as a data class's hashCode folds a Color. */
    @JvmStatic
    fun mixHash(hash: Int, multiplier: Int, color: Long): Int = (hash + color.toULong().hashCode()) * multiplier

    /** (hash + ULong hash of a packed colour) * multiplier. */
    @JvmStatic
    fun combineHash(hash: Int, multiplier: Int, color: Long): Int = (hash + color.toULong().hashCode()) * multiplier

    /** (hash + Float hash of value) * multiplier. */
    @JvmStatic
    fun combineHash(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** (hash + Float hash of value) * multiplier. */
    @JvmStatic
    fun accumulateFloatHash(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** Appends Color.toString of a packed colour, then the label that follows it. */
    @JvmStatic
    fun appendColor(color: Long, label: String?, builder: StringBuilder) {
        builder.append(Color(color.toULong()).toString())
        builder.append(label)
    }

    /** builder + separator + message, as one string. */
    @JvmStatic
    fun joinLogParts(builder: StringBuilder, separator: String?, message: String?): String =
        builder.append(separator).append(message).toString()

    /** builder + value + suffix, as one string. */
    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Any?, suffix: String?): String =
        builder.append(value).append(suffix).toString()

    /** builder + value + ch, as one string (a generated toString's last float field and closing bracket). */
    @JvmStatic
    fun appendFloatAndChar(builder: StringBuilder, value: Float, ch: Char): String =
        builder.append(value).append(ch).toString()

    /** builder + value + suffix, as one string. */
    @JvmStatic
    fun concat(builder: StringBuilder, value: String?, suffix: String?): String =
        builder.append(value).append(suffix).toString()

    /** prefix + value, as one string. */
    @JvmStatic
    fun concat(prefix: String?, value: Any?): String = prefix + value

    /** The composite key hash set on the current node, as Updater.set does once the caller has seen it changed. */
    @JvmStatic
    fun updateCompoundKey(value: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) =
        ComposeHelpers.updateCompositeKeyHash(value, composer, key, setter)

    /** A new interaction source, remembered in the composition. */
    @JvmStatic
    fun createInteractionSource(composer: Composer): MutableInteractionSource = ComposeHelpers.rememberNewInteractionSource(composer)
}
