/*
 * Builds 100-bucket peak-amplitude waveforms for audio files, reading them from a per-path cache
 * file when possible and otherwise decoding them on the IO dispatcher. load first parses the cache
 * file; on a miss it queues the request and starts a single worker coroutine that drains the
 * queue, optionally writes each result back to the cache, then calls the listener. An atomic flag
 * makes sure only one worker drains at a time. Extraction reads the duration from the first track,
 * then decodes the first audio track with MediaCodec and keeps the largest absolute sample in each
 * bucket. A request whose extraction fails is dropped without calling its listener.
 */
package io.help.ui.components.audio

import filecache.Callback2
import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import media.WaveformRequest
import model.Waveform

public class DefaultMediaExtractor(context: Context) : CoroutineScope {
    /**
     * With a SupervisorJob, one failing worker does not cancel the scope for later loads.
     */
    private val job = SupervisorJob()

    @JvmField
    var cache = Callback2(context, "waveform_cache")

    override val coroutineContext: CoroutineContext get() = job + Dispatchers.IO

    /**
     * Holds requests that missed the cache until the worker takes them in arrival order.
     */
    internal val pending = ConcurrentLinkedQueue<WaveformRequest>()

    /**
     * True while a worker owns the queue; only the caller that flips it from false to true
     * launches one.
     */
    internal val processing = AtomicBoolean(false)

    private fun writeCache(file: File, waveform: Waveform) {
        val body = waveform.amplitudes.joinToString(separator = "\n")
        // A 5000 ms waveform with amplitudes 0.1 and 0.4 is written as "5000\n0.1\n0.4", the
        // layout load parses.
        file.writeText("${waveform.totalDuration}\n$body")
    }

    public fun load(path: String, cache: Boolean, listener: (Waveform) -> Unit) {
        val file = this.cache.keyFor(path)
        // Cache file layout: duration on the first line, one amplitude per following line.
        val cachedWaveform = try {
            val lines = file.readLines()
            // A missing file or a first line that is not a number gives null, so the waveform is
            // extracted again.
            val duration = lines.firstOrNull()?.toLongOrNull()
            if (duration != null) {
                // Lines that are not floats are skipped rather than failing the read.
                val amplitudes = lines.drop(1).mapNotNull { it.toFloatOrNull() }
                Waveform(amplitudes = amplitudes, totalDuration = duration)
            } else {
                null
            }
        } catch (e: Exception) {
            // Any read error counts as a cache miss.
            null
        }

        if (cachedWaveform != null) {
            // A cache hit calls the listener at once on the caller's thread; misses are answered
            // from the IO worker.
            listener.invoke(cachedWaveform)
        } else {
            // The cache flag only controls writing; reading the cache is always tried.
            pending.add(WaveformRequest(path, cache, listener))
            if (processing.compareAndSet(false, true)) {
                launch {
                    do {
                    while (true) {
                        val request = pending.poll() ?: break
                        // The duration callback is ignored here; a null result drops the request
                        // without calling its listener.
                        val waveform = extractWaveform(request.path) { }
                        if (waveform != null) {
                            if (request.cache) {
                                writeCache(this@DefaultMediaExtractor.cache.keyFor(request.path), waveform)
                            }
                            request.listener(waveform)
                        }
                    }
                    // The flag is cleared and the queue checked again: a request added after poll
                    // returned null, while the flag was still set, would otherwise never be
                    // drained, so the loop reclaims the flag and runs again.
                    processing.set(false)
                    } while (pending.isNotEmpty() && processing.compareAndSet(false, true))
                }
            }
        }
    }

    internal companion object {
        fun extractWaveform(path: String, updateDuration: (Long) -> Unit): Waveform? {
            val extractor = MediaExtractor()
            return try {
                extractor.setDataSource(path)

                if (extractor.trackCount == 0) return null

                val totalDuration = try {
                    // Duration comes from track 0 in microseconds and is turned into milliseconds;
                    // a missing or non-positive value ends extraction with null.
                    extractor.getTrackFormat(0).getLong("durationUs") / 1000
                } catch (e: Exception) {
                    0L
                }.takeIf { it > 0 } ?: return null

                updateDuration(totalDuration)

                val targetSamples = 100
                // The bucket count is the duration in ms divided by 100, kept between 1 and 100:
                // 5000 ms gives 50 buckets and anything from 10000 ms up gives 100.
                val samplesPerPercentage = (totalDuration / targetSamples).toInt().coerceIn(1, targetSamples)

                val amplitudes = decodeSamples(extractor, samplesPerPercentage)

                Waveform(amplitudes = amplitudes, totalDuration = totalDuration)
            } catch (e: Exception) {
                null
            } finally {
                // The extractor is released on every path, including the early null returns.
                extractor.release()
            }
        }

        // Decodes the first audio track and keeps the peak amplitude of each bucket.
        private fun decodeSamples(extractor: MediaExtractor, sampleCount: Int): List<Float> {
            var audioTrackIndex = -1
            for (i in 0 until extractor.trackCount) {
                // The first track whose mime starts with audio/ is used, which may differ from
                // track 0 used for the duration.
                if (extractor.getTrackFormat(i).getString("mime")?.startsWith("audio/") == true) {
                    audioTrackIndex = i
                    break
                }
            }

            if (audioTrackIndex == -1) return emptyList()

            extractor.selectTrack(audioTrackIndex)
            val format = extractor.getTrackFormat(audioTrackIndex)
            val mime = format.getString("mime") ?: return emptyList()

            // The decoder is created before the try, so the finally block only stops and releases
            // a codec that exists.
            val codec = MediaCodec.createDecoderByType(mime)
            return try {
            codec.configure(format, null, null, 0)
            codec.start()

            val audioSampleRate = if (format.containsKey("sample-rate")) format.getInteger("sample-rate") else 44100
            val audioDurationMicros = if (format.containsKey("durationUs")) format.getLong("durationUs") else 0L
            // Falls back to one channel when the format has no channel count.
            val channelCount = if (format.containsKey("channel-count")) format.getInteger("channel-count") else 1
            // Expected decoded length in interleaved samples: 2 s of mono at 44100 gives 88200.
            val totalOriginalSamples = ((audioDurationMicros / 1_000_000f) * audioSampleRate * channelCount).toInt()

            val result = FloatArray(sampleCount)
            var currentSampleIndex = 0
            var isSawOutputEof = false
            val info = MediaCodec.BufferInfo()

            while (!isSawOutputEof) {
                // Each pass feeds at most one input buffer and drains at most one output buffer,
                // waiting up to 10000 µs for each.
                val inputIndex = codec.dequeueInputBuffer(10000)
                if (inputIndex >= 0) {
                    val inputBuffer = codec.getInputBuffer(inputIndex)
                    if (inputBuffer != null) {
                        val sampleSize = inputBuffer.let { buffer ->
                            buffer.clear()
                            extractor.readSampleData(buffer, 0)
                        }
                        // A negative size means no samples remain, so an empty buffer flagged as
                        // end of stream is queued.
                        if (sampleSize < 0) {
                            codec.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                        } else {
                            codec.queueInputBuffer(inputIndex, 0, sampleSize, extractor.sampleTime, 0)
                            extractor.advance()
                        }
                    }
                }

                val outputIndex = codec.dequeueOutputBuffer(info, 10000)
                if (outputIndex >= 0) {
                    codec.getOutputBuffer(outputIndex)?.run {
                        // Only the bytes the codec filled, from offset to offset plus size, are
                        // read.
                        position(info.offset)
                        limit(info.offset + info.size)

                        // Output is read as 16-bit samples in native byte order; dividing by
                        // Short.MAX_VALUE scales them to about -1..1 before taking the absolute
                        // value.
                        val shortBuffer = order(java.nio.ByteOrder.nativeOrder()).asShortBuffer()
                        val numSamples = shortBuffer.remaining()

                        for (i in 0 until numSamples) {
                            val value = shortBuffer.get(i).toFloat() / Short.MAX_VALUE
                            val normalizedValue = abs(value)

                            // With 88200 expected samples and 100 buckets, sample 44100 goes to
                            // bucket 50; without a known length the index wraps round the buckets.
                            val sampleBucket = if (totalOriginalSamples > 0) {
                                ((currentSampleIndex.toLong() * sampleCount) / totalOriginalSamples).toInt().coerceAtMost(sampleCount - 1)
                            } else {
                                (currentSampleIndex % sampleCount)
                            }

                            // Each bucket keeps its peak, never an average.
                            result[sampleBucket] = maxOf(result[sampleBucket], normalizedValue)
                            currentSampleIndex++
                        }
                    }
                    codec.releaseOutputBuffer(outputIndex, false)
                    // The loop ends only when an output buffer carries the end-of-stream flag.
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                        isSawOutputEof = true
                    }
                }
            }
            result.toList()
            } finally {
                // The nested finally releases the codec even if stop throws.
                try {
                    codec.stop()
                } finally {
                    codec.release()
                }
            }
        }
    }
}
