/*
 * Koin factories for a new DiamondsRouter, with its dependency resolved by Koin, and a new
 * EventRouter per injection.
 */
package di2

import diamonds.DiamondsRouter
import diamonds.EventRouter
import org.koin.core.module.Module
import org.koin.dsl.module

object ViewModelModule {

    val module: Module = module {

        factory { DiamondsRouter(this.get()) }
        factory { EventRouter() }
    }
}
