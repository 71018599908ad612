package profile2

import io.profile.domain.entity.profile.UserProfile
import io.profile.domain.entity.profile.UserV2ProfileBundle

/**
 * user and profileInfo may be null, and so may each list element.
 */
class ProfileContent(
 val user: UserProfile?,
 val profileInfo: UserV2ProfileBundle?,
 val profileRooms: List<MyRoom?>,
 val gallery: List<ProfileGallery?>,
 val reviews: List<Review1?>
) : UseCaseResult()
