package app.profile.state

/** The delete request failed; message is shown to the user. */
data class DeleteAstroConfirmationError(val message: String) : DeleteAstroConfirmationState()
