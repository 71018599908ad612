// Stand-in for media3's loudness codec controller (not in the served media3 1.4.1): the platform
// LoudnessCodecController (API 35) and the codecs registered with it.
package audio

import android.media.MediaCodec

class LoudnessHelper {
    /** The platform android.media.LoudnessCodecController, once created (API 35+). */
    var controller: Any? = null
    val codecs: HashSet<MediaCodec> = HashSet()

    /** Takes a released codec off the controller. */
    fun unregister(codec: MediaCodec) {
        if (codecs.remove(codec)) {
            (controller as android.media.LoudnessCodecController?)?.removeMediaCodec(codec)
        }
    }
}
