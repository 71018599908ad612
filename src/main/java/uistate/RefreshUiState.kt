package uistate

/** The name the refreshable history content gives the paged history list it shows, app.orderhistory.OrderList. */
typealias RefreshUiState = app.orderhistory.OrderList<*>
