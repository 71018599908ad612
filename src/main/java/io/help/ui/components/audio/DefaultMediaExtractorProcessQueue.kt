/*
 * Drains the extractor's pending tasks one by one: it extracts each path's waveform, caches any
 * non-null result under that path's cache key and passes the result to the task's callback.
 */
package io.help.ui.components.audio

import playback.WaveformData

internal class DefaultMediaExtractorProcessQueue(private val extractor: DefaultMediaExtractor) {

    fun processQueue() {
        try {
            while (extractor.pending.isNotEmpty()) {
                val task = extractor.pending.poll() ?: continue
                val source = task.path

                val waveform = DefaultMediaExtractor.extractWaveform(
                    extractor, source, object : Callback {
                        override fun invoke(data: WaveformData?) {
                            task.callback(data)
                        }
                    }
                )

                waveform?.let {
                    DefaultMediaExtractor.writeCache(extractor, extractor.cache.keyFor(source), waveform)
                }
                task.callback(waveform)
            }
        } finally {
            // Runs in finally, so processing returns to false even when extraction or caching
            // throws.
            extractor.processing.set(false)
        }
    }
}
