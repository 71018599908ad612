package app.profile.state

import io.profile.api.domain.entity.AstroProfile

/**
 * This holds the loaded profile. Equality compares only the profile.
 */
data class Success(val profile: AstroProfile) : DeleteAstroConfirmationState()
