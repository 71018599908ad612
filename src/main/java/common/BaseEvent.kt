package common

/**
 * The base of the app's screen events; it holds nothing itself.
 */
abstract class BaseEvent
