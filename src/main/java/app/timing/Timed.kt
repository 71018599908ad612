package app.timing

/**
 * A racing game's state as the room shows it: idle, waiting, running for a timespan
 * (ActiveTimespan) or finished. Open (not sealed) because ActiveTimespan is written in Java.
 */
abstract class Timed
