/*
 * Game event carrying a list of participants with untyped, nullable entries.
 */
package app.timing

data class ParticipantMoved(
    val participants: List<Any?>,
) : GameEvent()
