/*
 * Koin module creating a fresh ViewModelComponent on each request.
 */
package app.di16

import org.koin.dsl.module
import viewmodel.ViewModelComponent

object ViewModelModule {
    val module = module {
        factory { ViewModelComponent() }
    }
}
