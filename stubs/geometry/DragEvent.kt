// Compose's pointer position for Java callers under the name that the app's code uses (geometry.DragEvent.getX):
// the x of a drag's PointerInputChange position (Offset's getters have mangled JVM names Java can't call).
package geometry

import androidx.compose.ui.input.pointer.PointerInputChange

object DragEvent {
    @JvmStatic
    fun getX(change: PointerInputChange): Float = change.position.x
}
