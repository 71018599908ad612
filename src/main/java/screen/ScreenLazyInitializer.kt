package screen

import io.search.internal.ui.SearchActivity
import io.search.internal.ui.root.SearchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * The initializers of SearchActivity's two lazies: kind 1 resolves the search view model from the
 * activity's Koin scope; any other kind hands back the activity itself.
 */
class ScreenLazyInitializer(private val activity: SearchActivity, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        1 -> resolveViewModel(
            SearchViewModel::class,
            activity.viewModelStore,
            extras = activity.defaultViewModelCreationExtras,
            scope = activity.getKoinScope()
        )

        else -> activity
    }
}
