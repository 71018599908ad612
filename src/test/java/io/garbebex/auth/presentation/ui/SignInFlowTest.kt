package io.garbebex.auth.presentation.ui

import androidx.lifecycle.Lifecycle
import app.auth.nav.AstroOTPFragmentArgs
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.idle
import io.garbebex.app.idleUntil
import io.garbebex.auth.presentation.ui.astro.login.AstroLoginFragment
import io.garbebex.auth.presentation.ui.astro.otp.AstroOTPFragment
import io.garbebex.auth.presentation.ui.picker.CountryCodePickerFragment
import app.auth.picker.CountryCodeAdapter
import androidx.recyclerview.widget.RecyclerView
import io.auth.domain.entity.CountryCode
import io.garbebex.app.views
import io.garbebex.app.online
import io.garbebex.auth.presentation.ui.otp.BaseOtpViewModel
import io.common.ui.domain.entity.UiStateModel
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The sign-in (opened with the intent the app's login contract makes): the phone page hands a typed number on to the OTP
 * page, which sends a typed code to the server to be checked.
 */
@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {

    @get:Rule
    val app = AppStartRule()

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aTypedNumberOpensTheOtpPageForIt() {
        val otp = continueWith("2015550123") as AstroOTPFragment
        assertEquals(Lifecycle.State.RESUMED, otp.lifecycle.currentState)
        assertEquals("2015550123", AstroOTPFragmentArgs.fromBundle(otp.requireArguments()).model.phone)
    }

    @Test
    fun aTypedCodeGoesToTheServerAndAFailedCheckShowsTheNoInternetView() {
        val otp = continueWith("2015550123") as AstroOTPFragment
        val viewModel = otp.createComponent() as BaseOtpViewModel
        // The code the page asked for as it opened has not come (no server): the page takes a code.
        assertTrue(idleUntil { viewModel.uiStateLiveData.value == UiStateModel.Loaded })
        assertFalse(otp.binding.noInternetContainer.isVisible)

        // The last digit typed sends the code; the connection drops while the check is out.
        otp.binding.otpNumberContainer.setText("123456")
        online(false)

        assertTrue(idleUntil { otp.binding.noInternetContainer.isVisible })
    }

    @Test
    fun theCountryCodeOpensThePickerAndThePickedCountryShowsOnThePhonePage() {
        val pages = signInPages()
        val phone = pages.primaryNavigationFragment as AstroLoginFragment
        click(phone.binding.bodyCountryCode)
        val picker = pages.fragments.filterIsInstance<CountryCodePickerFragment>().single()
        assertTrue(picker.isResumed)

        // A row of the picker's list is tapped: the picker closes and the phone page shows that country's code.
        val list = views(picker.requireView()).filterIsInstance<RecyclerView>().first()
        val adapter = list.adapter as CountryCodeAdapter
        val position = adapter.filteredItems.indexOfFirst { (it as CountryCode).dialCode != "+1" }
        val row = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(row, position)
        row.itemView.performClick()
        idle()
        assertFalse(picker.isAdded)
        assertTrue(phone.binding.bodyCountryCode.text.endsWith((adapter.filteredItems[position] as CountryCode).dialCode))
    }
}
