package io.valtara.domain.entity.dm.message

/**
 * Kinds of a paid DM message and of its data; the message itself is chat.paid.VelveTraMessage.
 */
class VelveTraMessage private constructor() {
    enum class Type {
        Default, System, Attachment, Onboarding, Gift, Reward
    }

    class Data private constructor() {
        class Attachment private constructor() {
            enum class Type {
                Image, Audio
            }
        }

        class System private constructor() {
            enum class Type {
                CHAT_ENDED, CHAT_STARTED
            }
        }
    }
}
