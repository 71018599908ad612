// Stand-in: media3's OggSeeker (package-private in androidx.media3.extractor.ogg, so not reachable from here)
// under its shrunk name and member names: read -> getTimeOffset, createSeekMap -> createUnseekableSeekMap,
// startSeek -> seek.
package seeker

import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.SeekMap

interface FontProvider {
    fun getTimeOffset(input: ExtractorInput): Long

    fun createUnseekableSeekMap(): SeekMap

    fun seek(timeUs: Long)
}
