package checkbox

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import settings.RoomSettings

/**
 * The "don't ask again" box of a room prompt. [enabled] is the box's state: the opposite of the
 * KEY_PIP_PERMISSION_ALERT_ENABLED switch in [prefs], which CheckBoxBinding rewrites on each click.
 */
open class CheckboxViewModel(@JvmField val prefs: RoomSettings) : ViewModel() {

    @JvmField
    val enabled = ObservableBoolean(!prefs.preferences.get(true, "KEY_PIP_PERMISSION_ALERT_ENABLED"))
}
