/*
 * Computes a dialog dimension from the display size. Index 0 gives 35% of the height and any other
 * index gives 80% of the width, truncated to Int. The result is 0 when no activity is attached. On
 * a 1080×2400 display that gives 840 and 864.
 */
package app.room.dialog

import android.graphics.Point
import android.util.Size

class DialogSizeProvider(private val dialog:ScreenSizedDialog,private val index: Int):() -> Any{

    override operator fun invoke():Any{

        return when(index){
            0->dialog.activity?.let { activity ->
                val windowManager = activity.windowManager
                val point = Point()
                windowManager.defaultDisplay.getSize(point)
                val deviceSize = Size(point.x, point.y)
                (deviceSize.height * 0.35).toInt()
            } ?: 0
            else->dialog.activity?.let { activity ->
                val windowManager = activity.windowManager
                val point = Point()
                windowManager.defaultDisplay.getSize(point)
                val deviceSize = Size(point.x, point.y)
                (deviceSize.width * 0.8).toInt()
            } ?: 0
        }
    }
}
