package ui.color

import androidx.compose.foundation.shape.RoundedCornerShape

/** The shape that an avatar's initials and their background are clipped to. */
typealias AvatarColors = RoundedCornerShape
