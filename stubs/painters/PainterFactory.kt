// A stand-in for Compose's painter of a bitmap in the form that the app's code calls (painters.PainterFactory):
// the bitmap painter, remembered in the composition while the bitmap stays the same.
package painters

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

object PainterFactory {
    @JvmStatic
    fun rememberPainter(image: ImageBitmap, composer: Composer): Painter {
        val changed = composer.changed(image)
        val slot = composer.rememberedValue()
        if (changed || slot === Composer.Empty) {
            val painter = BitmapPainter(image)
            composer.updateRememberedValue(painter)
            return painter
        }
        return slot as Painter
    }
}
