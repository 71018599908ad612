package profilestate

import callinfo.UiState2

/** A profile screen's state before its first load. */
object InitialState : UiState2()
