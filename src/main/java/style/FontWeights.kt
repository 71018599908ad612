package style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** This style in medium weight (the review screen's labels). */
fun TextStyle.medium(): TextStyle = copy(fontWeight = FontWeight.Medium)

/** This style in semi-bold weight. */
fun TextStyle.semiBold(): TextStyle = copy(fontWeight = FontWeight.SemiBold)

/** This style in bold weight. */
fun TextStyle.bold(): TextStyle = copy(fontWeight = FontWeight.Bold)
