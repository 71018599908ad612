/*
 * Game event carrying only the identified user's userId, with no equals, hashCode or toString of
 * its own.
 */
package app.game

class UserIdentified(val userId: String) : GameEvent()
