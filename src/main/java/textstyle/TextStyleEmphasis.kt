package textstyle

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The style with emphasis: a semi-bold weight. */
fun TextStyle.emphasized(): TextStyle = copy(fontWeight = FontWeight.SemiBold)

/** The style made prominent: a bold weight. */
fun TextStyle.prominent(): TextStyle = copy(fontWeight = FontWeight.Bold)
