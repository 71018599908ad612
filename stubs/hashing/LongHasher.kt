// A stand-in for the hash of a long that generated hashCode methods call under this name (hashing.LongHasher):
// Long.hashCode, which a packed Compose colour also hashes by.
package hashing

object LongHasher {
    @JvmStatic
    fun hash(value: Long): Int = value.hashCode()
}
