package app.jalvirex

/**
 * A state event of a paid chat session that the session's service receives.
 */
abstract class VelveTraStateBase
