// A stand-in for the pooling container listener that the Compose view registers (platform.PoolingListener): on
// release it disposes its owner's composition.
package platform

class PoolingListener(@JvmField val owner: Owner) {
    fun interface Owner {
        fun release()
    }
}
