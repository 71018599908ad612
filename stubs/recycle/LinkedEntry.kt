// Glide's bitmap pool under the name the app's code gives it (recycle.BitmapPool), and stand-ins for Glide's
// package-private pool key (offer() returns it to its key pool) and grouped-linked-map entry (private in Glide).
package recycle

typealias BitmapPool = com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

interface PoolKey {
    fun offer()
}

class LinkedEntry(@JvmField val key: PoolKey?) {
    @JvmField var values: MutableList<Any?>? = null
    @JvmField var next: LinkedEntry? = this
    @JvmField var prev: LinkedEntry? = this
}
