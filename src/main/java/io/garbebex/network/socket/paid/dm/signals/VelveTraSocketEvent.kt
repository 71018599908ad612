/*
 * Events pushed by the socket during a paid direct-message session, from invites through diamond
 * charges to the session's end. Each event is a class whose fields are nullable vars that start as
 * null, so a receiver must null-check every field it uses. Most events carry a roomId to tie them
 * to a room. Some fields are private, so code outside their own class cannot read them.
 */
package io.garbebex.network.socket.paid.dm.signals

import app.connection.SocketEvent
import io.garbebex.network.entity.paid.ApiBuffer
import io.garbebex.network.entity.paid.ApiCallEndReason
import io.garbebex.network.entity.paid.dm.ApiDMCallSession
import io.garbebex.network.entity.paid.dm.ApiDMCurrencyInfo
import io.garbebex.network.entity.paid.dm.ApiDMMember
import io.garbebex.network.entity.paid.dm.ApiDMMessage
import io.garbebex.network.entity.paid.dm.ApiDMMessageAttributes
import io.garbebex.network.entity.paid.dm.ApiDMUser
import io.garbebex.network.entity.paid.dm.ApiMessageHistory

sealed class VelveTraSocketEvent : SocketEvent {
    class DiamondsCharged : VelveTraSocketEvent() {
        var roomId: String? = null
        var amount: Int? = null
    }

    /**
     * Reports why and when a session ended, with chat and gift earnings each given twice, once
     * plain and once as an InInr figure, plus an ApiBuffer for starting a session again.
     */
    class Ended : VelveTraSocketEvent() {
        var reason: ApiCallEndReason? = null
        var roomId: String? = null
        var duration: Int? = null
        var chatEarning: Float? = null
        var giftEarning: Float? = null
        var chatEarningInInr: Float? = null
        var giftEarningInInr: Float? = null
        var startSessionAgainBuffer: ApiBuffer? = null
    }

    class InviteCanceled : VelveTraSocketEvent() {
        var roomId: String? = null
        var user: ApiDMUser? = null
    }

    class InviteDeclined : VelveTraSocketEvent() {
        var roomId: String? = null
        var user: ApiDMUser? = null
    }

    class InviteNoAnswer : VelveTraSocketEvent() {
        var roomId: String? = null
        var user: ApiDMUser? = null
    }

    class InviteReceived : VelveTraSocketEvent() {
        var roomId: String? = null
        var user: ApiDMUser? = null
        var info: ApiDMCurrencyInfo? = null
    }

    /**
     * timeLeft is an Int here, while TimerChanged uses a Long named timeLeftMs; this class states
     * no unit for it.
     */
    class LowDiamonds : VelveTraSocketEvent() {
        var roomId: String? = null
        var timeLeft: Int? = null
    }

    /**
     * Either flag may be null, so a receiver has to tell "not sent" apart from false by checking
     * for null.
     */
    class MemberAttributesChanged : VelveTraSocketEvent() {
        var roomId: String? = null
        var userId: String? = null
        var isOnline: Boolean? = null
        var isTyping: Boolean? = null
    }

    class MemberJoined : VelveTraSocketEvent() {
        /**
         * roomId is private, so outside code sees only user; MemberLeft below has the same layout.
         */
        private var roomId: String? = null
        var user: ApiDMUser? = null
    }

    class MemberLeft : VelveTraSocketEvent() {
        private var roomId: String? = null
        var user: ApiDMUser? = null
    }

    class MessageAttributesChanged : VelveTraSocketEvent() {
        var roomId: String? = null
        var attributes: List<ApiDMMessageAttributes>? = null
    }

    class ReceiveMessage : VelveTraSocketEvent() {
        var roomId: String? = null
        var message: ApiDMMessage? = null
    }

    /**
     * Same four fields as Started, but here messageHistory is public and can be read.
     */
    class Reconnected : VelveTraSocketEvent() {
        var session: ApiDMCallSession? = null
        var messageHistory: ApiMessageHistory? = null
        var initiator: ApiDMMember? = null
        var receiver: ApiDMMember? = null
    }

    class SocketDisconnected : VelveTraSocketEvent() {
        var message: String? = null
        var statusCode: Int? = null
        var name: String? = null

        /**
         * Only this event, BufferInfo and TimerChanged override toString; the other events print
         * with the default form.
         */
        override fun toString(): String {
            return "SocketDisconnected(message='$message', statusCode=$statusCode, name=$name)"
        }
    }

    class Started : VelveTraSocketEvent() {
        var session: ApiDMCallSession? = null
        /**
         * Private, unlike in Reconnected, so a Started event's history cannot be read outside this
         * class.
         */
        private var messageHistory: ApiMessageHistory? = null
        var initiator: ApiDMMember? = null
        var receiver: ApiDMMember? = null
    }

    class BufferInfo : VelveTraSocketEvent() {
        /**
         * Private and left out of toString, which prints only bufferExpireAt.
         */
        private var receiverId: String? = null
        var bufferExpireAt: Long? = null

        override fun toString(): String {
            return "BufferInfo(bufferExpireAt=$bufferExpireAt)"
        }
    }

    class TimerChanged : VelveTraSocketEvent() {
        var timeLeftMs: Long? = null

        override fun toString(): String {
            return "TimerChanged(timeLeftMs=$timeLeftMs)"
        }
    }
}
