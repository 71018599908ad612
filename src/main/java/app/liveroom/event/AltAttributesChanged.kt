/*
 * Holds one RoomAttributes value and, unlike its neighbouring events, extends no base class.
 */
package app.liveroom.event

class AltAttributesChanged(val attributes: RoomAttributes) {
    override fun toString(): String {
        return "AltRoomAttributesChanged(attributes=$attributes)"
    }
}
