// A stand-in for an outlined string helper (stringhelpers.StringHelpers): appends the value and the closing text and
// returns the whole string.
package stringhelpers

object StringHelpers {
    @JvmStatic
    fun concat(builder: StringBuilder, value: Any?, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }
}
