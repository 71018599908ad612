package app.liveroom.status

/** Engine state of a session that has not joined a room. */
object IdleState
