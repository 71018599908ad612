/*
 * Holds a call's buffer overlay media type and buffer size as a value object, with equality and
 * hash both built from exactly these two fields.
 */
package app.call.event

import io.valtara.domain.entity.room.RoomMediaType

/**
 * The buffer overlay of a private call: its media type and buffer size.
 */
class BufferOverlayEvent(val mediaType: RoomMediaType, val bufferSize: Long) : callstate.CallEvent() {


    override fun toString(): String {
        // The info part is fixed text and always prints as null.
        return "BufferOverlay(info=null, type=$mediaType, buffer=$bufferSize)"
    }


    override fun hashCode(): Int {
        var result =  mediaType.hashCode()
        result = 31 * result + bufferSize.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BufferOverlayEvent) return false
        if (mediaType != other.mediaType) return false
        if (bufferSize != other.bufferSize) return false

        return true
    }
}
