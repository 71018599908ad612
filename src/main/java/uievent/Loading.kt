package uievent

/** A help request under way: the view model's loading payload under the name the screens import. */
typealias Loading = state.TicketLoading
