package io.garbebex.profile.ui.edit

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.picker.GenderPickDialogFragment
import app.profile.edit2.ProfileFieldObserver
import app.profile.edit.EditProfileIntents
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.resumed
import io.garbebex.profile.R
import io.garbebex.profile.ui.edit.root.EditProfileRootFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The edit profile's gender picker: its sheet (the layout it inflates by number) offers the genders, and a pick fills the form. */
@RunWith(RobolectricTestRunner::class)
class GenderPickerTest {

    @get:Rule
    val app = AppStartRule()

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aPickedGenderFillsTheEditForm() {
        val screen = resumed(open(EditProfileIntents.createIntent(context, null))) as FragmentActivity
        val form = fragments(screen.supportFragmentManager).filterIsInstance<EditProfileRootFragment>().single()

        // As the edit form opens it (ProfileActionProvider kind 1): on its child fragments, the pick to the form's field.
        val picker = GenderPickDialogFragment()
        picker.onGenderSelected = ProfileFieldObserver(form, 6)
        picker.showDialog(form.childFragmentManager)
        idle()
        click(picker.requireView().findViewById<View>(R.id.bound_view3))

        assertEquals(screen.getString(R.string.female), form.binding.genderInput.inputText)
    }
}
