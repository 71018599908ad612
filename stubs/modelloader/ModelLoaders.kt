// Stand-ins for Glide's model-loader plumbing under the names the app's wrappers use (modelloader.*):
// the loaders are served Glide ModelLoaders of a Uri, fetching through the served local-uri fetchers.
package modelloader

import android.content.Context
import android.net.Uri
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.StreamLocalUriFetcher
import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.signature.ObjectKey

typealias ModelLoader = com.bumptech.glide.load.model.ModelLoader<Uri, Any>
typealias MultiLoaderFactory = com.bumptech.glide.load.model.MultiModelLoaderFactory

/** Builds a loader; the factory is handed in for loaders that delegate to others. */
interface ModelLoaderFactory {
    fun build(factory: MultiLoaderFactory): ModelLoader
}

/** Gives the fetcher of one local uri. */
interface UriFetcherFactory {
    fun buildFetcher(uri: Uri): e_2
}

/** Loads content, file and android-resource uris through the fetchers [factory] builds. */
class UriModelLoader(private val factory: UriFetcherFactory) : ModelLoader {
    override fun handles(model: Uri): Boolean = model.scheme in setOf("file", "content", "android.resource")

    override fun buildLoadData(model: Uri, width: Int, height: Int, options: Options) =
        com.bumptech.glide.load.model.ModelLoader.LoadData(ObjectKey(model), factory.buildFetcher(model))
}

/** Loads uris as streams from [context]'s content resolver. */
class ContextModelLoader(private val context: Context, private val kind: Int) : ModelLoader {
    override fun handles(model: Uri): Boolean = model.scheme == "content" || model.scheme == "android.resource"

    @Suppress("UNCHECKED_CAST")
    override fun buildLoadData(model: Uri, width: Int, height: Int, options: Options) =
        com.bumptech.glide.load.model.ModelLoader.LoadData(
            ObjectKey(model), StreamLocalUriFetcher(context.contentResolver, model) as com.bumptech.glide.load.data.DataFetcher<Any>
        )
}
