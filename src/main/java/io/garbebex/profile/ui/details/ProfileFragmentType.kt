package io.garbebex.profile.ui.details

/**
 * The tabs a profile can show. The pager builds each tab's fragment by ordinal (0 info, 1 rooms,
 * 2 kundli), and the remote tab lists name them case-insensitively.
 */
enum class ProfileFragmentType { Profile, Rooms, Kundli }
