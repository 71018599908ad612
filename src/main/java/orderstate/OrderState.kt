package orderstate

/** The name the missed-history screens give the history lists' date helper, app.orders.state.OrderState. */
typealias OrderState = app.orders.state.OrderState
