// Library helpers a shrinker merged under one name in the app's package (app.ui.support2.SupportHelpers): the
// window's decor-fits flag (WindowCompat), a border of a width in dp and a colour packed in a Long (Modifier.border),
// and the Facebook SDK's disk store of app events, read and cleared, then saved back. The SDK's event classes are
// internal to it, hence the suppression.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.support2

import android.view.Window
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.core.view.WindowCompat
import com.facebook.appevents.AppEventDiskStore

object SupportHelpers {
    @JvmStatic
    fun setDecorFits(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)

    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)

    @JvmStatic
    fun readEvents(): StoredEvents = StoredEvents(AppEventDiskStore.readAndClearStore())

    @JvmStatic
    fun saveEvents(events: StoredEvents) = AppEventDiskStore.saveEventsToDisk(events.events)
}
