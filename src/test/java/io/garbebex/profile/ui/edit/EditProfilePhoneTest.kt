package io.garbebex.profile.ui.edit

import androidx.fragment.app.FragmentActivity
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.open
import io.garbebex.app.resumed
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.garbebex.app.online
import io.garbebex.profile.ui.edit.root.EditProfileRootFragment
import io.garbebex.profile.ui.otp.OtpBottomSheetDialog
import io.garbebex.profile.ui.phone.FragmentEditPhoneNumber
import navigation.MenuNavigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandIn

/** The edit form's phone field, while no number is linked, opens the number-linking page; the number linked there shows in the form. */
@RunWith(RobolectricTestRunner::class)
class EditProfilePhoneTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun thePhoneFieldLinksANumberThatTheFormShows() {
        signIn()
        StandIn.store.find("users", "user-1")!!.addProperty("contact", "")
        val context = RuntimeEnvironment.getApplication()
        // The device is online (the code sheet sends and checks codes only then).
        online()
        val edit = resumed(open(GlobalContext.get().get<MenuNavigator>().getEditProfileIntent(context))) as FragmentActivity
        val form = fragments(edit.supportFragmentManager).filterIsInstance<EditProfileRootFragment>().single()
        settleUntil(10) { form.binding.stateInput.inputText.isNotEmpty() }

        click(views(form.binding.phoneInputView).single { it.hasOnClickListeners() })
        val pages = form.parentFragmentManager
        val phonePage = pages.primaryNavigationFragment as FragmentEditPhoneNumber
        phonePage.binding.phoneInput.setText("9876543210")
        click(phonePage.binding.submitButton)
        val sheet = pages.primaryNavigationFragment as OtpBottomSheetDialog
        settleUntil(10) { StandIn.store.codes["9876543210"] != null }
        sheet.binding!!.otpView.setText(StandIn.store.codes["9876543210"])

        settleUntil(10) { pages.primaryNavigationFragment === form && form.binding.phoneInputView.getPhoneNumber().isNotEmpty() }
        assertEquals("9876543210", form.binding.phoneInputView.getPhoneNumber())
    }
}
