package io.garbebex.valtara.component.live.v1_dependent

/**
 * Names the kinds of room activity time that are measured and reported: time on a seat speaking
 * and time in the room listening.
 */
class RoomActivityTracker {

    enum class TrackedValue { SPEAKING_TIME, LISTENING_TIME }
}
