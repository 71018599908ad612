package headerviews

/** The header that UserProfileFragment shows for another user's profile: the detailed profile header. */
typealias OtherProfileHeaderView = app.profile.ProfileHeaderDetailedView
