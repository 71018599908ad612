// Material 3's Typography as the app's code reads it (theme).
package theme

import androidx.compose.material3.Typography

// The styles the app's code reads by role: GUESS which of Material's it is (body = bodyMedium, Material's
// default body text; heading = titleMedium; link = labelLarge, Material's style for text buttons and links).
val Typography.bodyStyle: androidx.compose.ui.text.TextStyle
    get() = bodyMedium

val Typography.headingStyle: androidx.compose.ui.text.TextStyle
    get() = titleMedium

val Typography.linkStyle: androidx.compose.ui.text.TextStyle
    get() = labelLarge
