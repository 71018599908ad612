// Stand-ins for media3 video-pipeline roles the app's code names video.* (no public media3 class fits):
// FrameSink and FrameRenderer are the two ends BaseBinding kind 25 joins; RenderCallback is told of each
// frame the codec renders (media3's MediaCodecAdapter.OnFrameRenderedListener, for codec.CodecAdapter).
package video

import codec.CodecAdapter

interface FrameSink

interface FrameRenderer

fun interface RenderCallback {
    fun onFrameRendered(codec: CodecAdapter, presentationTimeUs: Long, nanoTime: Long)
}
