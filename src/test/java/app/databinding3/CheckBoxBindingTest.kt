package app.databinding3

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pip.PipPermissionViewModel
import settings.RoomSettings

/** The picture-in-picture prompt's "don't ask again" box: each tick flips the stored alert switch the other way. */
@RunWith(RobolectricTestRunner::class)
class CheckBoxBindingTest {

    @Test
    fun tickingTheBoxTurnsThePipAlertOffAndUntickingTurnsItBackOn() {
        val app = RuntimeEnvironment.getApplication()
        val context = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val settings = RoomSettings(app)
        val binding = CheckBoxBinding(
            LayoutInflater.from(context).inflate(io.garbebex.valtara.R.layout.dialog_pip_permission, null)
        )
        binding.mViewModel = PipPermissionViewModel(settings)
        binding.n()
        binding.executePendingBindings()
        assertEquals(false, binding.checkBox.isChecked)

        binding.checkBox.performClick()
        binding.executePendingBindings()
        assertEquals(true, binding.checkBox.isChecked)
        assertEquals(false, settings.preferences.get(true, "KEY_PIP_PERMISSION_ALERT_ENABLED"))

        binding.checkBox.performClick()
        binding.executePendingBindings()
        assertEquals(false, binding.checkBox.isChecked)
        assertEquals(true, settings.preferences.get(true, "KEY_PIP_PERMISSION_ALERT_ENABLED"))
    }
}
