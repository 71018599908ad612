package toolbarstate

/** The home toolbar's state: the badge flags the quality view model publishes as its uiState. */
typealias ToolbarState = app.state2.BadgeState
