package timing

import app.timing.Timed

/** No race in the room. */
object Idle : Timed()

/** A race is about to start. */
object Waiting : Timed()

/** The race is over. */
object Finished : Timed()

/** The race is over (the racing session manager's name for Finished). */
typealias Completed = Finished
