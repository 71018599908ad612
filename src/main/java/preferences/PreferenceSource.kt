package preferences

/** The room settings store (one-click gifting and the other room switches) under the name the gift view model takes. */
typealias PreferenceSource = settings.RoomSettings
