package callinfo

/** The profile is being loaded. */
object LoadingState : UiState2()
