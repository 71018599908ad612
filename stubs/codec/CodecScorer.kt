// A stand-in for media3's MediaCodecUtil.ScoreProvider (package-private in the served media3-exoplayer, so
// nothing outside it can implement the served one): scores a decoder for a format while decoders are sorted
// by format support; matchesMediaItem is getScore under the name the app's code gives it.
package codec

interface CodecScorer {
    fun matchesMediaItem(mediaItem: Any?): Int
}
