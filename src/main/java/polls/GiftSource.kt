package polls

/** The room settings store the gift view model's definition fetches (GiftViewModel's PreferenceSource). */
typealias GiftSource = settings.RoomSettings
