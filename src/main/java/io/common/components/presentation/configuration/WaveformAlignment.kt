package io.common.components.presentation.configuration

/**
 * Where the waveform's bars sit across the width: WaveformDrawer places them by ordinal (0 at
 * the start, 1 centred, 2 at the end).
 */
enum class WaveformAlignment { Start, Center, End }
