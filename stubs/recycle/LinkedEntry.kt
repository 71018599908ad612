// Stand-ins for Glide's package-private pool key (offer() returns it to its key pool) and grouped-linked-map entry (private in Glide).
package recycle

interface PoolKey {
    fun offer()
}

class LinkedEntry(@JvmField val key: PoolKey?) {
    @JvmField var values: MutableList<Any?>? = null
    @JvmField var next: LinkedEntry? = this
    @JvmField var prev: LinkedEntry? = this
}
