/*
 * Holds the devices, participants, room, label and update time for one call, and reports whether
 * the local participant's user is the room's content owner.
 */
package app.calls

import io.garbebex.valtara.domain.entity.ChatParticipant
import io.valtara.domain.entity.oto.SelveRenRoom
import location.model.DeviceLocation

class CallOwnerCheck {
    lateinit var listener: DeviceLocation
    lateinit var localParticipant: ChatParticipant
    lateinit var remoteParticipant: ChatParticipant
    var callRoom: SelveRenRoom? = null
    lateinit var label: String


    var lastUpdated: Long = 0

    /**
     * @return True if [localParticipant] and [callRoom]  creator are same.
     */
    fun isCallOwner(): Boolean {
        // If callRoom or its contentOwner is null, the right side is null. localParticipant must
        // be assigned first, or the lateinit read throws UninitializedPropertyAccessException.
        return localParticipant.userId == callRoom?.contentOwner?.userId
    }

}
