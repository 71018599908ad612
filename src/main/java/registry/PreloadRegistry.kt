package registry

/**
 * The LiveData holder made by kind (app.live.state2.LiveDataHolder: kind 1 starts with an empty
 * list, the others with no value) under the name LiveRoomMessagesViewModel uses.
 */
typealias PreloadRegistry = app.live.state2.LiveDataHolder
