package io.garbebex.diamonds.ui.home

import io.diamonds.api.navigation.DiamondsDiscoverPage
import io.garbebex.diamonds.R

/** The tab title of a diamonds page (its string resource), as the diamond home's tab strip shows it. */
internal val DiamondsDiscoverPage.title: Int
    get() = when (this) {
        DiamondsDiscoverPage.Store -> R.string.diamonds_tab_store
        DiamondsDiscoverPage.TopUp -> R.string.diamonds_tab_top_up
    }
