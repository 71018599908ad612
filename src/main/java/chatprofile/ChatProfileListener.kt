package chatprofile

import io.garbebex.valtara.domain.entity.ChatParticipant

/** What a tap on a chat participant can lead to: their profile, an audio call, or a mention. */
interface ChatProfileListener {
    fun openChatProfile(participant: ChatParticipant)
    fun startAudioCall(participant: ChatParticipant)
    fun onMention(text: String)
}
