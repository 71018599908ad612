// Helper for the stand-in androidx.compose.material3.y_2 (Java): Material 3's Icon of a painter, whose JVM name
// is mangled, called with the tint as its packed Long and the caller's defaults mask (4 modifier, 8 tint).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun shrunkIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, defaults: Int) {
    if ((defaults and 8) != 0) {
        Icon(painter, contentDescription, if ((defaults and 4) != 0 || modifier == null) Modifier else modifier)
    } else {
        Icon(painter, contentDescription, if ((defaults and 4) != 0 || modifier == null) Modifier else modifier, Color(tint.toULong()))
    }
}


@Composable
fun shrunkVectorIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, defaults: Int) {
    if ((defaults and 8) != 0) {
        Icon(imageVector, contentDescription, if ((defaults and 4) != 0 || modifier == null) Modifier else modifier)
    } else {
        Icon(imageVector, contentDescription, if ((defaults and 4) != 0 || modifier == null) Modifier else modifier, Color(tint.toULong()))
    }
}
