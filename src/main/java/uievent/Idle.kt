package uievent

/** No help event yet: the view model's idle payload under the name the screens import. */
typealias Idle = state.TicketIdle
