package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The background of a list that sits below a screen's header: rounded at its top corners only. */
class ListBackgroundShape : Shape by RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
