package io.garbebex.profile.ui.phone

import androidx.fragment.app.FragmentActivity
import app.base3.GarbebexActivityNavigator
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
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
import io.garbebex.settings.ui.privacy.home.PrivacyAndSafetyHomeFragment
import navigation.MenuNavigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.StandIn
import server.str

/** The privacy screen's connected-accounts row: the phone page and its code sheet link a number with the code sent to it. */
@RunWith(RobolectricTestRunner::class)
class LinkPhoneNumberTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aNumberLinkedWithItsCodeShowsInTheEditForm() {
        signIn()
        val context = RuntimeEnvironment.getApplication()
        // The device is online (the code sheet sends and checks codes only then).
        online()
        val privacy = resumed(open(GlobalContext.get().get<GarbebexActivityNavigator>().privacySafetyIntent(context))) as FragmentActivity
        val pages = privacy.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager
        click((pages.primaryNavigationFragment as PrivacyAndSafetyHomeFragment).binding.secondSection)

        val phonePage = pages.primaryNavigationFragment as FragmentEditPhoneNumber
        phonePage.binding.phoneInput.setText("9876543210")
        click(phonePage.binding.submitButton)
        val sheet = pages.primaryNavigationFragment as OtpBottomSheetDialog
        // The code the stand-in sent to the number, as the SMS brings it.
        settleUntil(10) { StandIn.store.codes["9876543210"] != null }
        sheet.binding!!.otpView.setText(StandIn.store.codes["9876543210"])
        settleUntil(10) { pages.primaryNavigationFragment is PrivacyAndSafetyHomeFragment }
        assertEquals(context.getString(io.garbebex.profile.R.string.common_phone_linked), ShadowToast.getTextOfLatestToast())

        val edit = resumed(open(GlobalContext.get().get<MenuNavigator>().getEditProfileIntent(context))) as FragmentActivity
        val form = fragments(edit.supportFragmentManager).filterIsInstance<EditProfileRootFragment>().single()
        settleUntil(10) { form.binding.phoneInputView.getPhoneNumber().isNotEmpty() }
        assertEquals("9876543210", form.binding.phoneInputView.getPhoneNumber())
        assertEquals("9876543210", StandIn.store.find("users", "user-1")!!.str("contact"))
    }
}
