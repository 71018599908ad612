package io.garbebex.auth.presentation.ui

import android.app.Activity
import android.view.View
import android.widget.EditText
import app.databinding.ProfileMenuBinding
import androidx.fragment.app.FragmentActivity
import app.picker.BirthdayPickDialogFragment
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.homeTab
import io.garbebex.app.idleUntil
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.settings.ui.pressAt
import io.garbebex.settings.ui.tapWord
import io.common.ui.domain.entity.UiStateModel
import io.garbebex.auth.presentation.ui.otp.BaseOtpViewModel
import io.garbebex.auth.presentation.ui.astro.otp.AstroOTPFragment
import io.garbebex.auth.presentation.ui.astro.registration.SignUpFragment
import io.garbebex.profile.ui.edit.root.EditProfileRootFragment
import io.profile.data.repository.UserSessionStore
import navigation.MenuNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandIn
import server.str

/**
 * The sign-in against the servers' stand-in: the OTP page asks it for a code for the number (read here as the SMS
 * would bring it); a new number goes on to the sign-up form and comes back signed in; a wrong code shows the page's error.
 */
@RunWith(RobolectricTestRunner::class)
class SignInStandInTest {

    @get:Rule
    val app = AppStartRule()

    private val number = "2015550188"

    /** The OTP page for [number], once the stand-in has kept the code it asked for: the page and the code. */
    private fun otpPage(): Pair<AstroOTPFragment, String> {
        val otp = continueWith(number) as AstroOTPFragment
        val viewModel = otp.createComponent() as BaseOtpViewModel
        assertTrue(idleUntil { StandIn.store.codes[number] != null && viewModel.uiStateLiveData.value == UiStateModel.Loaded })
        return otp to StandIn.store.codes.getValue(number)
    }

    /** A new number's sign-up as a user does it (the code, then the form, as a woman): the sign-in's activity. */
    private fun signUp(): Activity {
        val (otp, code) = otpPage()
        val pages = otp.parentFragmentManager
        otp.binding.otpNumberContainer.setText(code)
        assertTrue(idleUntil { pages.primaryNavigationFragment is SignUpFragment })

        // The sign-up form as drawn: the names typed into its fields, the gender pressed at its word, the birthday field
        // pressed (its picker), the consent box pressed; then the submit button at its word.
        val signUp = pages.primaryNavigationFragment as SignUpFragment
        val page = signUp.requireView()
        field(page, R.string.i70_auth_first_name).setText("Priya")
        field(page, R.string.i70_auth_last_name).setText("Nair")
        tapWord(page, signUp.getString(R.string.gender_female))
        pressAt(field(page, R.string.astro_summary_dob))
        val picker = signUp.childFragmentManager.fragments.filterIsInstance<BirthdayPickDialogFragment>().single()
        picker.binding!!.secondsPicker.value = 1996
        click(picker.binding!!.button)
        pressAt(signUp.binding.signUpForm.binding.rememberCheckBox)
        tapWord(page, signUp.getString(R.string.submit))
        return signUp.requireActivity()
    }

    /** The shown field of [page] whose hint is the string [hint], drawn with a size. */
    private fun field(page: View, hint: Int): EditText =
        views(page).filterIsInstance<EditText>().single { it.isShown && it.width > 0 && it.hint?.toString() == page.context.getString(hint) }

    @Test
    fun aNewNumberSignsUpWithTheCodeAndTheMenuShowsTheNameTyped() {
        // The sign-in ends with its result, the new user's session kept.
        val activity = signUp()
        assertTrue(idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val user = StandIn.store.where("users") { it.str("contact") == number }.single()
        assertEquals(user.str("_id"), GlobalContext.get().get<UserSessionStore>().getUserId())

        // The home's menu card shows the name typed, as the stand-in serves the new user's profile.
        val menu = homeTab(R.id.home_menu_menu)
        val card = (menu.javaClass.getMethod("getBinding").invoke(menu) as ProfileMenuBinding).profileView.binding
        settleUntil(10) { card.titleView.text.startsWith("Priya") }
        assertTrue(card.titleView.text.startsWith("Priya"))
    }

    /** The gender and the last name (the father's name) chosen on the form are kept: the edit form shows the gender. */
    @Test
    fun theGenderChosenAtSignUpShowsInTheEditForm() {
        val activity = signUp()
        assertTrue(idleUntil { activity.isFinishing })
        assertEquals("Nair", StandIn.store.where("users") { it.str("contact") == number }.single().str("lastName"))

        val edit = open(GlobalContext.get().get<MenuNavigator>().getEditProfileIntent(activity.application)) as FragmentActivity
        val editForm = fragments(edit.supportFragmentManager).filterIsInstance<EditProfileRootFragment>().single()
        settleUntil(10) { editForm.binding.stateInput.inputText.isNotEmpty() }
        assertEquals("Priya", editForm.binding.stateInput.inputText)
        assertEquals(edit.getString(io.garbebex.profile.R.string.female), editForm.binding.dobInput.inputText)
    }

    @Test
    fun aWrongCodeShowsThePagesError() {
        val (otp, code) = otpPage()
        otp.binding.otpNumberContainer.setText(if (code == "000000") "111111" else "000000")

        settleUntil(10) { otp.binding.messageText.text.startsWith("Invalid OTP") }
        assertTrue(otp.binding.messageText.text.startsWith("Invalid OTP"))
    }
}
