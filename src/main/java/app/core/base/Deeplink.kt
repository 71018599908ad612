/*
 * Wraps the page string that DeeplinkParser reads from deeplink events.
 */
package app.core.base

data class Deeplink(val value: String) : CustomObject()
