package callinfo

/** Loading the profile failed. */
class ErrorState : UiState2()
