/*
 * Carries the page value of a parsed deeplink event.
 */
package app.deeplink4

data class Deeplink(val value: String) : DeeplinkResult()
