package discover

import androidx.lifecycle.ViewModel
import app.navigation.tabs.DiscoverConfigHolder

/** The discover screen's view model: it holds the tab settings the dependency graph gives it. */
class DiscoverViewModel(val configHolder: DiscoverConfigHolder) : ViewModel()
