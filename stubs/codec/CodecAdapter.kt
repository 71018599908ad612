// Stand-ins for media3's codec adapter as the app's code declares it (codec.CodecAdapter: the calls of
// media3's MediaCodecAdapter in this project's shape) and codec.FrameRenderedListener, the platform
// frame-rendered listener handing each rendered frame on to the adapter's video.RenderCallback.
package codec

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import java.nio.ByteBuffer
import sample.SampleBuffer
import video.RenderCallback

interface CodecAdapter {
    fun release()
    fun dequeueInputBufferIndex(): Int
    fun getInputBuffer(i: Int): ByteBuffer?
    fun queueInputBuffer(i: Int, i1: Int, i2: Int, l1: Long)
    fun queueSecureInputBuffer(i: Int, b1: SampleBuffer, l1: Long, i1: Int)
    fun flush()
    fun setVideoScalingMode(i: Int)
    fun setOutputSurface(surface: Surface)
    fun setParameters(bundle: Bundle?)
    fun getOutputFormat(): MediaFormat?
    fun dequeueOutputBufferIndex(bufferInfo: MediaCodec.BufferInfo): Int
    fun getOutputBuffer(i: Int): ByteBuffer?
    fun releaseOutputBufferAt(i: Int, l1: Long)
    fun releaseOutputBuffer(i: Int)
    fun setOnFrameRenderedListener(d: RenderCallback?, handler: Handler?)
    fun detachOutputSurface()
}

class FrameRenderedListener(
    private val adapter: CodecAdapter,
    private val callback: RenderCallback?,
    private val kind: Int
) : MediaCodec.OnFrameRenderedListener {
    override fun onFrameRendered(codec: MediaCodec, presentationTimeUs: Long, nanoTime: Long) {
        callback?.onFrameRendered(adapter, presentationTimeUs, nanoTime)
    }
}
