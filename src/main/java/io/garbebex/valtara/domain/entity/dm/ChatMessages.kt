package io.garbebex.valtara.domain.entity.dm

/**
 * Holds the kinds of a system line in a direct-message chat (ChatMessages.Data.System.Type); the
 * message itself is chat.message.ChatMessages, whose data is then a SystemMessageData.
 */
object ChatMessages {
    object Data {
        object System {
            enum class Type {
                BalanceLessThanRequired,
                RewardUnlock,
            }
        }
    }
}
