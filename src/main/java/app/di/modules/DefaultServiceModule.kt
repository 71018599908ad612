package app.di.modules

import network.mapper2.AstroProfileMapper
import network.mapper2.AstroProfileResponseMapper
import org.koin.dsl.module

/**
 * [DefaultServiceModule] — dependency injection module providing the astro profile mappers as factories.
 */
val DefaultServiceModule = module {

    factory {
        AstroProfileResponseMapper(get())
    }

    // Each resolution builds a new mapper.
    factory {
        AstroProfileMapper()
    }

}
