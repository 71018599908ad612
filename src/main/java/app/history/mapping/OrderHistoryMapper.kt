/*
 * Builds an OrderHistoryItem from one ApiOrderHistory record, checking the required text fields
 * and filling defaults for the rest. The type string goes through HistoryTypeMapper, the status
 * through ProfileStatusMapper, and the picture path through the environment reached via the
 * ComponentHolder. A missing required field throws InvalidResponseBodyException, while missing
 * numbers and flags become zero or false.
 */
package app.history.mapping

import app.component.ComponentHolder
import app.profile.mapper2.ProfileStatusMapper
import app.upload.Converter
import history.OrderHistoryItem
import io.garbebex.network.entity.history.ApiOrderHistory
import io.garbebex.network.entity.paid.dm.ApiDMMessage
import io.garbebex.network.exception.InvalidResponseBodyException

class OrderHistoryMapper(
    private val historyTypeMapper: HistoryTypeMapper,
    private val profileStatusMapper: ProfileStatusMapper,
    val keyProvider: ComponentHolder
) : Converter<ApiOrderHistory, OrderHistoryItem> {

    override fun convert(from: ApiOrderHistory): OrderHistoryItem = toOrderHistory(from)

    fun toOrderHistory(from: ApiOrderHistory): OrderHistoryItem {
        // This runs before any field check, so the environment lookup happens even when a later
        // check throws. A missing profilePic is passed on as an empty string.
        val profilePicKey = keyProvider.component.getEnvironment().mediaUrl(from.profilePic ?: "", true)
        // Arguments are evaluated in the order written, so the first empty required field in this
        // list decides the exception message.
        return OrderHistoryItem(
            initiatorId = from.initiatorId.orEmpty().also {
                // also returns the value unchanged and throws only when it is empty. orEmpty has
                // already turned null into empty, so null fails here too.
                if (it.isEmpty()) throw InvalidResponseBodyException("initiatorId should not be empty")
            },
            receiverId = from.receiverId.orEmpty().also {
                if (it.isEmpty()) throw InvalidResponseBodyException("receiverId should not be empty")
            },
            receiverName = from.name.orEmpty().also {
                if (it.isEmpty()) throw InvalidResponseBodyException("name should not be empty")
            },
            receiverNickName = from.username.orEmpty().also {
                if (it.isEmpty()) throw InvalidResponseBodyException("username should not be empty")
            },
            sessionId = from.sessionId.orEmpty().also {
                if (it.isEmpty()) throw InvalidResponseBodyException("sessionId should not be empty")
            },
            startTime = from.startTime.orEmpty().also {
                if (it.isEmpty()) throw InvalidResponseBodyException("startTime should not be empty")
            },
            // Only text messages are shown as the last message preview
            message = from.lastMessage.let {
                // A Default message with a null body also gives an empty preview.
                if (it != null && it.type == ApiDMMessage.ApiMessageType.Default) it.body.orEmpty() else ""
            },
            historyType = from.type.orEmpty().let {
                // Only emptiness is rejected here. A non-empty string that matches no HistoryType
                // becomes Unknown instead of failing.
                if (it.isEmpty()) throw InvalidResponseBodyException("type should not be empty")
                historyTypeMapper.toHistoryType(it)
            },
            receiverStatus = profileStatusMapper.convert(from.status),
            duration = from.duration ?: 0,
            receiverProfilePicture = profilePicKey,
            earningsPerMinute = from.earningsPerMinute.toFloatOrZero(),
            earningsPerMinuteAudio = from.earningsPerMinuteAudio.toFloatOrZero(),
            earningsPerMinuteChat = from.earningsPerMinuteChat.toFloatOrZero(),
            pricePerMinute = from.pricePerMinute.toFloatOrZero(),
            pricePerMinuteAudio = from.pricePerMinuteAudio.toFloatOrZero(),
            pricePerMinuteChat = from.pricePerMinuteChat.toFloatOrZero(),
            txnAmount = from.txnAmount.toFloatOrZero(),
            isNotServedDueToLengthCheck = from.isNotServedDueToLengthCheck ?: false,
            isFreeSession = from.isFreeSession ?: false
        )
    }

    private companion object {

        /**
         * Maps null to 0F for each nullable money field, e.g. a missing txnAmount gives 0.0.
         */
        fun Float?.toFloatOrZero() = this ?: 0F
    }
}
