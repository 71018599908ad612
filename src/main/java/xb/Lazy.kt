package xb

/**
 * The LiveData holder made by kind (app.live.state2.LiveDataHolder: kind 1 starts with an empty
 * list, the others with no value) under the short name GamesViewModel uses.
 */
typealias Lazy = app.live.state2.LiveDataHolder
