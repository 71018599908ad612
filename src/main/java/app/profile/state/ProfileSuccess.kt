/*
 * A DeleteAstroConfirmationState case that carries an AstroProfile as its data.
 */
package app.profile.state

import io.profile.api.domain.entity.AstroProfile

data class ProfileSuccess(val profile: AstroProfile) : DeleteAstroConfirmationState()
