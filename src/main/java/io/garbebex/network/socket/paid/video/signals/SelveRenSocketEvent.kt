/*
 * Defines the events the server pushes during a paid private video call, one subclass per event
 * under a single sealed type, so a handler can match them exhaustively. Every field is nullable,
 * so a consumer has to handle null for each value it reads. Most constructors are internal and can
 * only be called from this module; CallStarted and CallReconnected have public constructors.
 * Private fields cannot be read outside their class, and all but one of them appear only in the
 * text of toString, which every subclass overrides to give a readable log line.
 */
package io.garbebex.network.socket.paid.video.signals

import app.connection.SocketEvent

import io.garbebex.network.entity.paid.ApiBuffer
import io.garbebex.network.entity.paid.ApiCallEndReason
import io.garbebex.network.entity.paid.video.ApiSelveRenContentOwner
import io.garbebex.network.entity.paid.video.ApiSelveRenMember
import io.garbebex.network.entity.paid.video.ApiSelveRenMemberAttributes
import io.garbebex.network.entity.paid.video.ApiSelveRenRtcOptions
import io.garbebex.network.entity.paid.video.ApiSelveRenSession
import io.garbebex.network.entity.paid.video.ApiSelveRenType
import io.garbebex.network.entity.rooms.socket.RMessage

sealed class SelveRenSocketEvent : SocketEvent {

    /**
     * Carries the call setup: content owner, RTC options, caller and session. The two attribute
     * objects are private, so outside this class they appear only in the toString text.
     */
    class CallStarted(
        val contentOwner: ApiSelveRenContentOwner?,
        val options: ApiSelveRenRtcOptions?,
        val caller: ApiSelveRenMember?,
        private val ownerAttributes: ApiSelveRenMemberAttributes?,
        private val callerAttributes: ApiSelveRenMemberAttributes?,
        val callSession: ApiSelveRenSession?
    ) : SelveRenSocketEvent() {

        override fun toString(): String {
            return "CallStarted(contentOwner=$contentOwner, options=$options, caller=$caller, ownerAttr=$ownerAttributes, callerAttr=$callerAttributes, sessionOptions=$callSession)"
        }
    }

    /**
     * Has the same fields, in the same order, as CallStarted. A handler tells a fresh start from a
     * reconnect only by which subclass it receives.
     */
    class CallReconnected(
        val contentOwner: ApiSelveRenContentOwner?,
        val options: ApiSelveRenRtcOptions?,
        val caller: ApiSelveRenMember?,
        private val ownerAttributes: ApiSelveRenMemberAttributes?,
        private val callerAttributes: ApiSelveRenMemberAttributes?,
        val callSession: ApiSelveRenSession?
    ) : SelveRenSocketEvent() {

        override fun toString(): String {
            return "CallReconnected(contentOwner=$contentOwner, options=$options, caller=$caller, ownerAttr=$ownerAttributes, callerAttr=$callerAttributes, duration=$callSession)"
        }
    }

    class CallNoAnswer internal constructor(val roomId: String?) : SelveRenSocketEvent() {
        override fun toString(): String {
            return "CallNoAnswer(roomId=$roomId)"
        }
    }

    class CallInviteCanceled internal constructor(val caller: ApiSelveRenMember?) :
        SelveRenSocketEvent() {
        override fun toString(): String {
            return "CallInviteCanceled(caller=$caller)"
        }
    }

    class CallInviteDeclined internal constructor(val roomId: String?) : SelveRenSocketEvent() {
        override fun toString(): String {
            return "CallInviteDeclined(roomId=$roomId)"
        }
    }

    /**
     * Of the four per-minute rates, only beansPerMinuteInInr is public; the other three are
     * private and appear only in toString.
     */
    class CallInviteReceived internal constructor(
        val caller: ApiSelveRenMember?,
        val roomId: String?,
        private val diamondsPerMinute: Float?,
        private val beansPerMinute: Float?,
        private val diamondsPerMinuteInInr: Float?,
        val beansPerMinuteInInr: Float?,
        val currencyType: Int?,
        val callType: ApiSelveRenType?,
    ) : SelveRenSocketEvent() {
        override fun toString(): String {
            return "CallInviteReceived(caller=$caller, " +
                    "roomId=$roomId, " +
                    "diamondsPerMinute=$diamondsPerMinute, " +
                    "beansPerMinute=$beansPerMinute, " +
                    "diamondsPerMinuteInInr=${diamondsPerMinuteInInr}, " +
                    "beansPerMinute=$beansPerMinuteInInr, " +
                    "currencyType=$currencyType, " +
                    "callType=$callType)"
        }
    }

    /**
     * timeLeftMs is a Long, while timeLeft in CallLowDiamonds is an Int, so the two values are not
     * interchangeable without a conversion.
     */
    class CallTimerChanged internal constructor(val timeLeftMs: Long?) : SelveRenSocketEvent() {
        override fun toString(): String {
            return "CallTimerChanged(timeLeftMs=$timeLeftMs)"
        }
    }

    /**
     * amount is private, so outside this class the charged value is visible only as text in
     * toString.
     */
    class CallDiamondsCharged internal constructor(private val amount: Int?) :
        SelveRenSocketEvent() {
        override fun toString(): String {
            return "CallDiamondsCharged(amount=$amount)"
        }
    }

    class CallLowDiamonds internal constructor(val timeLeft: Int?) : SelveRenSocketEvent() {
        override fun toString(): String {
            return "CallLowDiamonds(timeLeft=$timeLeft)"
        }
    }

    class CallMessageReceived internal constructor(val message: RMessage?) :
        SelveRenSocketEvent() {
        override fun toString(): String {
            return "CallMessageReceived(message=$message)"
        }
    }

    /**
     * Each flag is a separate nullable Boolean, so a consumer must treat null apart from false for
     * every attribute.
     */
    class CallAttributesChanged internal constructor(
        val userId: String?,
        val isMuted: Boolean?,
        val isOnline: Boolean?,
        val isMirror: Boolean?,
        val faceDetected: Boolean?
    ) : SelveRenSocketEvent() {
        override fun toString(): String {
            return "CallAttributesChanged(userId=$userId, isMuted=$isMuted, isOnline=$isOnline, isMirrored=$isMirror, faceDetected=$faceDetected)"
        }
    }

    /**
     * Earnings come in pairs, a plain value and an InInr value, one pair for gifts and one for
     * call time. startSessionAgainBuffer is left out of the toString text.
     */
    class CallEnded internal constructor(
        val reason: ApiCallEndReason?,
        val duration: Int?,
        val giftEarning: Float?,
        val callEarning: Float?,
        val giftEarningInInr: Float?,
        val callEarningInInr: Float?,
        val startSessionAgainBuffer: ApiBuffer?
    ) : SelveRenSocketEvent() {
        override fun toString(): String {
            return "CallEnded(reason=$reason, duration=$duration, " +
                    "giftEarning=$giftEarning, " +
                    "callEarning=$callEarning, " +
                    "giftEarningInInr=$giftEarningInInr, " +
                    "callEarningInInr=$callEarningInInr" +
                    ")"
        }
    }

    /**
     * receiverId is private and is not printed by toString, so bufferExpireAt is the only value
     * visible outside this class.
     */
    class BufferInfo internal constructor(
        private val receiverId: String?,
        val bufferExpireAt: Long?
    ) : SelveRenSocketEvent() {
        override fun toString(): String {
            return "BufferInfo(bufferExpireAt=$bufferExpireAt)"
        }
    }

    class SocketDisconnected internal constructor(
        private val message: String?,
        private val statusCode: Int?,
        private val name: String?
    ) : SelveRenSocketEvent() {
        /**
         * message is wrapped in single quotes, so a null message prints as 'null' inside quotes.
         */
        override fun toString(): String {
            return "SocketDisconnected(message='$message', statusCode=$statusCode, name=$name)"
        }
    }
}
