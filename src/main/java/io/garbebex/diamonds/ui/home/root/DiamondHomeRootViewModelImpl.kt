package io.garbebex.diamonds.ui.home.root

/** The diamonds home's view model under the name the activity gives it. */
typealias DiamondHomeRootViewModelImpl = DiamondHomeRootViewModel
