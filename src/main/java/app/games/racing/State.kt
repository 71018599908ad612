package app.games.racing

/** What the racing game screen shows: its session, or nothing yet; each state is a subclass. */
abstract class State
