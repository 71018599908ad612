/*
 * Draws one circle from its PulsatorLayout's centre, radius and paint, so changing those fields
 * changes the next frame.
 */
package app.dispatch7

import android.content.Context
import android.graphics.Canvas
import android.view.View
import io.garbebex.valtara.ui.view.PulsatorLayout

class PulsatorDrawView(
    val layout: PulsatorLayout,
    context: Context
) : View(context) {

    public override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(layout.centerX, layout.centerY, layout.radius, layout.paint)
    }
}
