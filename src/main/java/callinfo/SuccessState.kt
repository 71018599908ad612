package callinfo

/** The profile has loaded. */
object SuccessState : UiState2()
