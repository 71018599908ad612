package io.garbebex.profile.ui.edit

import android.widget.AutoCompleteTextView
import android.widget.TimePicker
import androidx.fragment.app.FragmentActivity
import app.picker.BirthdayPickDialogFragment
import app.picker.GenderPickDialogFragment
import app.profile.edit.EditProfileIntents
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.open
import io.garbebex.app.resumed
import io.garbebex.app.views
import io.garbebex.profile.R
import io.garbebex.profile.ui.edit.root.EditProfileRootFragment
import io.garbebex.settings.ui.tapWord
import io.profile.api.domain.entity.UserGender
import io.profile.api.editor.EditProfileProxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timepicker.TimePickerDialog

/**
 * The edit profile's gender picker: tapping the form's gender field opens its sheet (the layout it inflates by number), and a pick
 * at its drawn word fills the field. Its time picker: its Done button, pressed where its word is drawn, fills the birth-time field.
 * Its birthday picker (the launcher from Koin): tapping the birthday field opens the date sheet, and a picked date fills the field.
 */
@RunWith(RobolectricTestRunner::class)
class GenderPickerTest {

    @get:Rule
    val app = AppStartRule()

    private val context get() = RuntimeEnvironment.getApplication()

    /** The edit form, opened as the profile page opens it for its loaded profile, whose gender was never set. */
    private fun openForm(): EditProfileRootFragment {
        val proxy = EditProfileProxy("nick", "Name", "", "", "", "", "", "", "", "", UserGender.UNKNOWN, "", "", "", false, false, false)
        val screen = resumed(open(EditProfileIntents.createIntent(context, proxy))) as FragmentActivity
        return fragments(screen.supportFragmentManager).filterIsInstance<EditProfileRootFragment>().single()
    }

    @Test
    fun tappingTheGenderFieldOpensThePickerWhosePickFillsIt() {
        val form = openForm()
        val genderField = form.binding.dobInput

        click(views(genderField).filterIsInstance<AutoCompleteTextView>().single())
        val picker = form.childFragmentManager.fragments.filterIsInstance<GenderPickDialogFragment>().single()
        tapWord(picker.requireDialog().window!!.decorView, "Female")

        assertEquals(form.getString(R.string.female), genderField.inputText)
    }

    @Test
    fun tappingTheBirthdayFieldOpensTheDatePickerWhosePickFillsIt() {
        val form = openForm()
        val birthdayField = form.binding.mobileInput

        click(views(birthdayField).filterIsInstance<AutoCompleteTextView>().single())
        val picker = form.childFragmentManager.fragments.filterIsInstance<BirthdayPickDialogFragment>().single()
        assertTrue(picker.dialog!!.isShowing)
        val sheet = picker.binding!!
        sheet.secondsPicker.value = 1990
        sheet.minutePicker.value = 5
        sheet.hourPicker.value = 17
        click(sheet.button)

        assertEquals("17/05/1990", birthdayField.inputText)
    }

    @Test
    fun theTimePickersDoneButtonFillsTheBirthTimeField() {
        val form = openForm()
        val timeField = form.binding.emailInput

        click(views(timeField).filterIsInstance<AutoCompleteTextView>().single())
        val picker = form.childFragmentManager.fragments.filterIsInstance<TimePickerDialog>().single()
        val sheet = picker.requireDialog().window!!.decorView
        views(sheet).filterIsInstance<TimePicker>().single().apply { hour = 18; minute = 30 }
        tapWord(sheet, "Done")

        assertEquals("06:30 PM", timeField.inputText)
    }
}
