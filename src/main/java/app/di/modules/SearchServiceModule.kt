package app.di.modules

import io.search.internal.ui.place.SearchPlaceViewModel
import io.search.internal.ui.root.SearchViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * [SearchServiceModule] — dependency injection module for the search view models.
 */
val SearchServiceModule = module {

    // Factories, not singles, so every request creates a new view model.
    factory {
        SearchViewModel(get(), androidApplication())
    }

    factory {
        SearchPlaceViewModel(androidApplication(), get())
    }

}
