// The PDF viewer library's UI flags (not served): which of its overlays is open (dialog, popup, side panel, bottom
// sheet, toolbar menu). The back handler closes the topmost open one.
package viewerstate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ViewerUiState {
    val dialogOpen: MutableState<Boolean> = mutableStateOf(false)
    val popupOpen: MutableState<Boolean> = mutableStateOf(false)
    val panelOpen: MutableState<Boolean> = mutableStateOf(false)
    val sheetOpen: MutableState<Boolean> = mutableStateOf(false)
    val menuOpen: MutableState<Boolean> = mutableStateOf(false)
}
