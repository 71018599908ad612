package avatar

import androidx.compose.ui.unit.TextUnit

/** The name an image placeholder chip shows in place of a missing picture, and its text size. */
data class ProfileAvatar(val name: String, val fontSize: TextUnit)
