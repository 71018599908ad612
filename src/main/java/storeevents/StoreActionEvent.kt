package storeevents

/**
 * The store event RoomStoreFragment acts on: an asset type was picked (AssetSelectionHandler emits it on the
 * room asset bus), so the styles page turns to that type's tab.
 */
typealias StoreActionEvent = app.valtara.assets.AssetTypeEvent
