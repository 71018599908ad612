package model

/** An audio file's waveform: one peak amplitude (0..1) per bucket, and the length in milliseconds. */
data class Waveform(
    val amplitudes: List<Float>,
    val totalDuration: Long,
)
