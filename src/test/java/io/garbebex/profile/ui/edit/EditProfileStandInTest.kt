package io.garbebex.profile.ui.edit

import android.widget.AutoCompleteTextView
import androidx.fragment.app.FragmentActivity
import app.profile.edit2.ProxyUpdated
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idleUntil
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.garbebex.profile.ui.edit.root.EditProfileRootFragment
import io.garbebex.profile.ui.edit.views.ProfileEditTextInputView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import navigation.MenuNavigator
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The signed-in user's edit profile against the servers' stand-in: the form shows the served profile and saves to it. */
@RunWith(RobolectricTestRunner::class)
class EditProfileStandInTest {

    @get:Rule
    val app = AppStartRule()

    /** The edit form as the profile tab's edit button opens it, once the stand-in's profile of the user fills it. */
    private fun openForm(): EditProfileRootFragment {
        val intent = GlobalContext.get().get<MenuNavigator>().getEditProfileIntent(RuntimeEnvironment.getApplication())
        val screen = open(intent) as FragmentActivity
        val form = fragments(screen.supportFragmentManager).filterIsInstance<EditProfileRootFragment>().single()
        settleUntil(10) { form.binding.stateInput.inputText.isNotEmpty() }
        return form
    }

    private fun type(field: ProfileEditTextInputView, text: String) =
        views(field).filterIsInstance<AutoCompleteTextView>().single().setText(text)

    @Test
    fun aSavedNameShowsAgainWhenTheFormReopens() {
        signIn()
        val form = openForm()
        assertEquals("Asha", form.binding.stateInput.inputText)

        type(form.binding.stateInput, "Ashwini")
        click(form.binding.saveButton)
        assertTrue(idleUntil { form.viewModel.uiState.value is ProxyUpdated })

        assertEquals("Ashwini", openForm().binding.stateInput.inputText)
    }

    @Test
    fun aUsernameAnotherUserHoldsIsRefused() {
        signIn()
        val form = openForm()

        type(form.binding.referralInput, "vikram")
        click(form.binding.saveButton)

        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "This username is already taken" })
        assertEquals("asha", openForm().binding.referralInput.inputText)
    }
}
