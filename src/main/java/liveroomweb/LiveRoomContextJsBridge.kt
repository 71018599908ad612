package liveroomweb

/**
 * The live-room context web page's bridge: the plain JsBridge over its parser and the user's
 * session, as the creator form builds for its page (neither page exposes calls of its own). [GUESS: join by role]
 */
typealias LiveRoomContextJsBridge = json.JsBridge
