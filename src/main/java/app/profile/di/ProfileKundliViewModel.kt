package app.profile.di

/** The kundli list screen's view model (repository, items, state) is RoomViewModel. */
typealias ProfileKundliViewModel = RoomViewModel
