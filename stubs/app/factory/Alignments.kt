// Compose's alignments under the names that the app's code uses (app.factory.Alignments; uicore.Alignments names
// it too): each is Alignment's own.
package app.factory

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val topStart: Alignment = Alignment.TopStart

    @JvmField
    val topCenter: Alignment = Alignment.TopCenter

    @JvmField
    val centerEnd: Alignment = Alignment.CenterEnd

    @JvmField
    val centerStart: Alignment = Alignment.CenterStart

    @JvmField
    val center: Alignment = Alignment.Center

    @JvmField
    val bottomCenter: Alignment = Alignment.BottomCenter

    @JvmField
    val top: Alignment.Vertical = Alignment.Top

    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val bottomEnd: Alignment = Alignment.BottomEnd

    @JvmField
    val start: Alignment.Horizontal = Alignment.Start

    @JvmField
    val end: Alignment.Horizontal = Alignment.End

    @JvmField
    val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}
