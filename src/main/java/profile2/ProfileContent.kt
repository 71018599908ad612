/*
 * Groups a profile with its rooms, gallery and reviews into one UseCaseResult; user and
 * profileInfo can be null, and every list may hold null entries.
 */
package profile2

import app.review3.ReviewItem
import io.profile.domain.entity.ProfileGallery
import io.profile.domain.entity.profile.UserProfile
import io.profile.domain.entity.profile.UserV2ProfileBundle
import io.profile.domain.entity.rooms.ProfileRoom

class ProfileContent(
 val user: UserProfile?,
 val profileInfo: UserV2ProfileBundle?,
 val profileRooms: List<ProfileRoom?>,
 val gallery: List<ProfileGallery?>,
 val reviews: List<ReviewItem?>
) : UseCaseResult()
