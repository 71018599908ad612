package io.garbebex.valtara.ui.view.calls.chat.input

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.player.ui.ChatInputListener
import permission.PermissionGranted
import ui.permission.PermissionStatusSource
import textinput.TextInputState

/**
 * Empty or whitespace-only text sends nothing. onSendClick gets no text, so the listener must read
 * it from its own state.
 */
private fun chatInputSendEffect(state: TextInputState, actions: ChatInputListener) {
    val text = state.current().text
    if (text.isBlank()) return
    actions.onSendClick()
}

/**
 * Without granted permission this press only requests it and returns, so the user has to press
 * again to record.
 */
private suspend fun voiceRecorderGesture(
    gestureScope: PressGestureScope,
    recorder: PermissionStatusSource,
    onStart: () -> Unit,
    onStop: () -> Unit
) {
    val permissionStatus = recorder.status
    if (permissionStatus != PermissionGranted) {
        recorder.requestPermission()
        return
    }
    onStart()
    try {
        gestureScope.tryAwaitRelease()
    } finally {
        onStop()
    }
}

private suspend fun voiceRecorderPointerInput(
    pointerScope: PointerInputScope,
    recorder: PermissionStatusSource,
    onStart: () -> Unit,
    onStop: () -> Unit
) {
    pointerScope.detectTapGestures(
        onPress = { voiceRecorderGesture(this, recorder, onStart, onStop)
        }
    )
}
