/*
 * A SourceFactory for the MediaDataSource type with zero flags; each create call returns a new
 * SourceImpl built with 10.
 */
package media.source

import android.media.MediaDataSource
import kotlin.reflect.KClass
import loader.SourceFactory
import source.Source
import source.SourceImpl

class MediaDataSourceFactory : SourceFactory {
    override fun type(): KClass<*> = MediaDataSource::class

    override fun flags(): Int = 0

    override fun create(): Source {
        val source: SourceImpl = SourceImpl(10)
        return source
    }
}
