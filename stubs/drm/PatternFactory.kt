// Stand-in for media3's CryptoInfo pattern holder: a fresh (0, 0) encryption pattern.
package drm

import android.media.MediaCodec

object PatternFactory {
    fun create(): MediaCodec.CryptoInfo.Pattern = MediaCodec.CryptoInfo.Pattern(0, 0)
}
