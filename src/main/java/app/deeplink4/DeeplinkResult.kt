package app.deeplink4

/**
 * What a page's deeplink event parses to: the page to open, or nothing.
 */
sealed class DeeplinkResult

/**
 * The event was not a deeplink, or it could not be read.
 */
object NoDeeplink : DeeplinkResult()
