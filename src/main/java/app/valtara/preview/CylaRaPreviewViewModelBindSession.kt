package app.valtara.preview

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Binds the room service the preview holds (release() unbinds it); the bind runs in viewModelScope. */
fun CylaRaPreviewViewModel.bindSession() {
    viewModelScope.launch { liveRoomController.bind(null) }
}
