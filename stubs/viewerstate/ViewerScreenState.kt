// The PDF viewer library's screen state (not served): the UI flags of its overlays.
package viewerstate

class ViewerScreenState(val uiState: ViewerUiState = ViewerUiState())
