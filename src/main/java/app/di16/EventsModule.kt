/*
 * Koin module giving a new EventsComponent on every injection.
 */
package app.di16

import events.EventsComponent
import org.koin.dsl.module

object EventsModule {

    val module = module {
        factory { EventsComponent() }
    }
}
