package player

/** The state a media player is in; each state is a subclass. */
abstract class PlayerState
