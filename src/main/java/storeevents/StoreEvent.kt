package storeevents

/** The room asset events that the store screen's style items carry (RoomStyleMainViewModel.styleItems). */
typealias StoreEvent = app.valtara.assets.AssetEvent
