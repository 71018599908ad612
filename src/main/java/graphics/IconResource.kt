package graphics

import androidx.compose.ui.graphics.painter.Painter

/** An icon as Compose draws it. */
typealias IconResource = Painter
