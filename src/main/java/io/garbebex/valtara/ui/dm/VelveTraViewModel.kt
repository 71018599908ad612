package io.garbebex.valtara.ui.dm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.valtara.dm.VelveTraRoomView
import chat.paid.VelveTraMessage
import events.CallEnded
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The paid chat's conversation (VelveTraFragment), on the paid DM room the chat service holds ([room], the app's one
 * VelveTraRoomView): its messages, the other side, sending a message and ending the chat, in the style of the one-to-one
 * call's SelveRenViewModel.
 */
class VelveTraViewModel(val room: VelveTraRoomView) : ViewModel() {

    /** The room's messages, oldest first (the controller re-sends its whole list on each change). */
    val messages: LiveData<List<VelveTraMessage>> = room.getController().messagesFlow().map { it.toList() }.asLiveData()

    /** The chat's end, once the room reports it. */
    val ended: LiveData<CallEnded> = room.getEvents().filterIsInstance<CallEnded>().asLiveData()

    /** The other side's name. */
    fun peerName(): String = room.getMember().name

    /** Sends [text] (a blank text sends nothing). */
    fun send(text: String) {
        if (text.isNotBlank()) room.getController().sendMessage(text.trim())
    }

    /** Ends the chat; the room reports its end ([ended]). */
    fun endCall() {
        viewModelScope.launch { room.endCall() }
    }
}
