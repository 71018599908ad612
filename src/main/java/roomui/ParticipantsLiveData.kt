package roomui

import androidx.lifecycle.MutableLiveData
import io.garbebex.valtara.domain.entity.ChatParticipant

/** The participants the room screen shows (seated members in seat order, or everyone in the sandbox). */
class ParticipantsLiveData : MutableLiveData<List<ChatParticipant>>()
