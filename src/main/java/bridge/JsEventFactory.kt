package bridge

/** The web page's JS event parser (a "deeplink" event gives Deeplink(page), anything else NoDeeplink) under the name the astro pro screen injects it by. */
typealias JsEventFactory = app.deeplink4.DeeplinkParser
