// A stand-in for the steps of generated data-class hashCode/toString that the app's code calls under this
// name (helpers.DataClassHelpers): a hash step over a packed long and StringBuilder appends.
package helpers

import hashing.LongHasher

object DataClassHelpers {
    /** One hashCode step: (hash + value's hash) * multiplier. */
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: Long): Int = (hash + LongHasher.hash(value)) * multiplier

    /** Appends the four parts in order. */
    @JvmStatic
    fun append(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
        builder.append(first).append(second).append(third).append(fourth)
    }

    /** Appends the two parts and returns the text built. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, first: String?, second: String?): String =
        builder.append(first).append(second).toString()
}
