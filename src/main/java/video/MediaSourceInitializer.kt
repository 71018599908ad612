package video

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import java.io.IOException

/**
 * Points a media extractor or metadata retriever at data of type [T] (the role of Glide's package-private
 * VideoDecoder.MediaInitializer; app.util2.SdkLogger implements it for a ByteBuffer).
 */
interface MediaSourceInitializer<T> {
    @Throws(IOException::class)
    fun setDataSource(extractor: MediaExtractor, data: T)

    fun setDataSource(retriever: MediaMetadataRetriever, data: T)
}
