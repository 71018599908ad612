/*
 * Koin module that builds a new UpiOrderRepositoryImpl on each request and resolves its single
 * constructor argument through Koin.
 */
package di2

import io.garbebex.diamonds.data.repository.UpiOrderRepositoryImpl
import org.koin.core.module.Module
import org.koin.dsl.module

object DiamondsModule {

    val module: Module = module {
        // Repositories
        factory { UpiOrderRepositoryImpl(get()) }
    }
}
