package app.core.base

/**
 * What DeeplinkParser reads from a web bridge event: a Deeplink, or DefaultOwner for anything else.
 */
abstract class CustomObject
