// Coil's image sources under the names that the app's code uses (imagesource): FileImageSource(file, fileSystem,
// diskCacheKey, closeable) and SourceImageSource(source, fileSystem, metadata) are coil3's ImageSource factories.
package imagesource

import coil3.decode.ImageSource
import okio.BufferedSource
import okio.FileSystem
import okio.Path

typealias FileImageSource = ImageSource

typealias SourceImageSource = ImageSource

fun FileImageSource(file: Path, fileSystem: FileSystem, diskCacheKey: String?, closeable: AutoCloseable?): ImageSource =
    ImageSource(file, fileSystem, diskCacheKey, closeable)

fun SourceImageSource(source: BufferedSource, fileSystem: FileSystem, metadata: ImageSource.Metadata?): ImageSource =
    ImageSource(source, fileSystem, metadata)
