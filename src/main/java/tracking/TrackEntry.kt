package tracking

import app.deeplink3.DeeplinkNavigator

/** Saves the entry point of a page with no query parameters. */
fun DeeplinkNavigator.trackEntry(entryPoint: String, page: String) =
    saveEntryPoint(entryPoint, page, emptyMap())
