// Stand-ins for Glide's model-loader plumbing under the short names a shrinker gave them (T5.*):
// ModelLoader, u_2 = ModelLoaderFactory (C0 = build), z_2 = MultiModelLoaderFactory, E_2 = the local-uri
// fetcher factory (g = build), F_2 = a loader built by a factory, q_2 = the model cache of a given size.
package T5

import android.net.Uri
import android.util.LruCache

interface ModelLoader

interface u_2 {
    fun C0(factory: z_2): ModelLoader
}

open class z_2

interface E_2 {
    fun g(uri: Uri): com.bumptech.glide.load.data.e_2
}

/** A loader whose fetchers come from [factory]. */
class F_2(val factory: Any?) : ModelLoader

class q_2(size: Long) {
    val cache = LruCache<Any, Any>(size.toInt())
}
