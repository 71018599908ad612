package app.di.modules

import app.flow.SearchPlaceDialogLauncher
import org.koin.dsl.module
import token.TokenStore

/**
 * CoreServiceModule provides the token store and the search place dialog launcher as factories.
 */
val CoreServiceModule = module {

    // Token store
    factory { TokenStore() }

    // Search place dialog launcher
    factory { SearchPlaceDialogLauncher() }

}
