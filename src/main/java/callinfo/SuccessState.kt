package callinfo

/** The profile could not be loaded for want of a connection: fragment_user_profile shows its view_no_internet include. */
object SuccessState : UiState2()
