/*
 * Registers a Koin module whose only definition builds a new HelpRepository on each request.
 */
package app.di12

import io.garbebex.help.data.HelpRepository
import org.koin.core.module.Module

object HelpModule {
    @JvmField val module: Module =
        org.koin.dsl.module {
            // Koin infers each get() from the constructor parameter type at that position.
            factory {
                HelpRepository(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }
        }
}
