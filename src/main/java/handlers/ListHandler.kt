package handlers

/** The name the refreshable history content gives the history lists' date helper, app.orders.state.OrderState. */
typealias ListHandler = app.orders.state.OrderState
