package events

/**
 * Common base of the navigation events of the sign-in screens (open the code picker, open the
 * OTP screen, ...); declares no members.
 */
abstract class Event
