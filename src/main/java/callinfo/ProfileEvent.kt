package callinfo

/**
 * Common base of the events that a profile screen receives (call information, ...); declares no
 * members.
 */
abstract class ProfileEvent
