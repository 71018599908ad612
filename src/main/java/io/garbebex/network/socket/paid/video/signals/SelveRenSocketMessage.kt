/*
 * Defines the requests the client sends over the paid video call socket, one subclass per action
 * under a single sealed type. Every class constructor is internal, so instances can only be
 * created inside this module. Every field is private, so nothing outside a class can read its
 * values through ordinary property access. Actions that carry no data are modelled as a single
 * object rather than a class.
 */
package io.garbebex.network.socket.paid.video.signals

import app.connection.Request2

import io.garbebex.network.entity.paid.ApiCallSource
import io.garbebex.network.entity.paid.ApiPaidDeclineReason
import io.garbebex.network.entity.paid.video.ApiSelveRenStatus
import io.garbebex.network.entity.paid.video.ApiSelveRenType
import io.garbebex.network.entity.rooms.socket.RMessage

sealed class SelveRenSocketMessage : Request2 {

    /**
     * userId is required and non-null, while currency, call type and source may be null.
     * CallSendRandomInvite below has no userId and carries only currency and source.
     */
    class CallSendInvite internal constructor(
        private val userId: String,
        private val currencyType: Int?,
        private val callType: ApiSelveRenType?,
        private val callingSource: ApiCallSource?
    ) : SelveRenSocketMessage()

    class CallSendRandomInvite internal constructor(
        private val currencyType: Int?, private val callingSource: ApiCallSource?
    ) : SelveRenSocketMessage()

    /**
     * roomId is required, but the decline reason may be null.
     */
    class CallDeclineInvite internal constructor(
        private val roomId: String,
        private val declineReasons: ApiPaidDeclineReason?
    ) : SelveRenSocketMessage()

    class CallAcceptInvite internal constructor(private val roomId: String) :
        SelveRenSocketMessage()

    class CallCancelInvite internal constructor(private val userId: String?) :
        SelveRenSocketMessage()

    class CallMuteSelf internal constructor(private val isMuted: Boolean) : SelveRenSocketMessage()
    class CallMirrorSelf internal constructor(private val isMirror: Boolean) : SelveRenSocketMessage()
    class CallChangeStatus internal constructor(private val status: ApiSelveRenStatus)
        : SelveRenSocketMessage()
    /**
     * Of the three values, only isStreamPushed is nullable; the face flag and the timestamp must
     * always be given.
     */
    class CallFaceDetected internal constructor(private val faceDetected: Boolean, private val timestamp: Long, private val isStreamPushed: Boolean?)
        : SelveRenSocketMessage()

    class CallSendMessage internal constructor(private val message: RMessage?) : SelveRenSocketMessage()

    class CallDeleteMessage internal constructor(): SelveRenSocketMessage() {
        private val messageId: String? = null
    }

    class CallPinMessage internal constructor() : SelveRenSocketMessage() {
        private val messageId: String? = null
        private val isPinned = false
    }

    /**
     * CallEnd carries no data, so one shared object serves every end request.
     */
    object CallEnd : SelveRenSocketMessage()
}
