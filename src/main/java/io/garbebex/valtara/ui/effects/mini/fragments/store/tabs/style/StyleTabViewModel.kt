package io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.style

/**
 * The style tab's view model under the name that the view model factory asks for (the one
 * RoomStoreFragment holds).
 */
typealias StyleTabViewModel = RoomStyleMainViewModel
