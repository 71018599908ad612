// A stand-in for the hash of Compose's packed Color under the name that the app's code uses
// (core.Hashing): Color.hashCode, that is ULong.hashCode of the packed value.
package core

object Hashing {
    @JvmStatic
    fun hash(color: Long): Int = color.toULong().hashCode()
}
