/*
 * An immutable key-value entry that equals any Map.Entry with an equal key and value. Its hash
 * XORs both hashes, counting null as 0.
 */
package p0

open class a_2<out K, out V>(k: K, v: V) : Map.Entry<K, V> {
    final override val key: K = k
    override val value: V = v

    final override fun equals(other: Any?): Boolean =
        (other as? Map.Entry<*, *>)?.let { it.key == key && it.value == value } ?: false

    final override fun hashCode(): Int = (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)

    final override fun toString(): String = "$key=$value"
}
