package media

import model.Waveform

/** A queued waveform extraction: the audio file, whether to cache the result, and who gets it. */
data class WaveformRequest(
    val path: String,
    val cache: Boolean,
    val listener: (Waveform) -> Unit,
)
