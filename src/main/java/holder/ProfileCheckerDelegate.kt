package holder

import io.profile.api.domain.entity.AstroProfile

/** The profile-checker row's tap handler (AstroFragment): [listener] gets the tapped profile and its position. */
class ProfileCheckerDelegate {
    var listener: ((AstroProfile, Int) -> Unit)? = null
}
