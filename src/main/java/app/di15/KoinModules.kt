package app.di15

import io.help.ui.components.audio.AudioPlayer
import io.help.ui.components.audio.DefaultMediaExtractor
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module providing the audio components.
 */
object KoinModules {

    /**
     * Registers DefaultMediaExtractor and AudioPlayer as factories (a new instance per injection).
     */
    val module: Module = module {
        // Because this is a factory, each injection gets its own cache, so cached waveforms are
        // not shared.
        factory { DefaultMediaExtractor(get()) }

        factory { AudioPlayer(get()) }
    }
}
