package liveroomweb

/**
 * The event parser of the live-room context web page (LiveRoomContextWebViewActivity), whose
 * events the activity does not handle: the parser that reads a page's events as nothing, as the
 * creator form's page (the other page that handles no events) uses. [GUESS: join by role]
 */
typealias JsEventFactory = app.bridge.empty.EmptyBridgeHandler
