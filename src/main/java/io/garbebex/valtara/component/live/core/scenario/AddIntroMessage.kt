/*
 * Reads a joining legal text from remote feature config, picking the key by room media type, and
 * adds it as an intro message through the given MessageBuilder when the text is non-empty.
 */
package io.garbebex.valtara.component.live.core.scenario

import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.valtara.component.live.core.util.MessageBuilder
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.message.Author
import io.valtara.domain.entity.room.RoomMediaType
import app.audio.focus.RoomMessageFactory
import app.featureconfig.RemoteFeatureConfig
import app.room.message.Header
import app.room.message.Intro
import app.room.message.RoomMessage
import app.room.message.SelectableRoomMessage

class AddIntroMessage(
    roomMessageFactory: RoomMessageFactory,
    private val featureMessages: RemoteFeatureConfig
) {

    /**
     * Always returns true, whether or not a message was added.
     */
    suspend fun execute(type: RoomMediaType, messageBuilder: MessageBuilder): Boolean {
        // Audio rooms use AR_JOINING_LEGAL_MSG; every other media type falls to
        // LR_JOINING_LEGAL_MSG.
        val feature = if (type == RoomMediaType.Audio) {
            GarbebexFeature.AR_JOINING_LEGAL_MSG
        } else {
            GarbebexFeature.LR_JOINING_LEGAL_MSG
        }
        val introMsg = featureMessages.getStringValue(feature)
        // Built before the emptiness check, with the fixed id "-1" and a Listener-role author.
        val legalMessage = SelectableRoomMessage(
            message = RoomMessage(
                messageId = "-1",
                header = Header(Author(role = RoomMemberRole.Listener), null),
                body = Intro(content = introMsg)
            )
        )

        if (introMsg.isNotEmpty()) {
            messageBuilder.addMessage(legalMessage, -1)
        }
        return true
    }
}
