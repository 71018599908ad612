package app.profile.state

/** The delete request of the astro profile is under way. */
object DeleteAstroConfirmationLoading : DeleteAstroConfirmationState()
