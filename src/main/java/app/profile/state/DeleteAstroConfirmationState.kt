package app.profile.state

/**
 * Base of the states of the confirmation that deletes an astro profile.
 */
abstract class DeleteAstroConfirmationState
