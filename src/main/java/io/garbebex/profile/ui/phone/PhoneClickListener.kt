/*
 * Handles clicks on the phone-number page: back calls isAtRootDestination, and the dropdown opens
 * the country picker in the page's child manager. Confirm checks the number before opening the
 * code sheet with an OtpArgumentModel.
 */
package io.garbebex.profile.ui.phone

import io.garbebex.profile.R
import android.view.View
import androidx.core.os.bundleOf
import extensions.hideKeyboard
import fragmentutils.isAtRootDestination
import navigation.navigateTo
import app.otp.OtpBottomSheetDialogArgs
import io.auth.domain.LoginByPhoneType
import io.garbebex.auth.presentation.ui.otp.model.OtpArgumentModel
import io.garbebex.auth.presentation.ui.picker.CountryCodePickerFragment
import io.common.resources.TextProvider

class PhoneClickListener(private val fragment: FragmentEditPhoneNumber) : View.OnClickListener {
    override fun onClick(view: View) {
        when (view.id) {
            R.id.image_view_back_icon -> {
                fragment.isAtRootDestination()
            }

            R.id.select_dropdown -> {
                val dialog = CountryCodePickerFragment()
                // The picker gets the whole title text, dial code included, as its default
                // country.
                dialog.arguments = bundleOf("defaultCountry" to fragment.binding.titleText.text.toString())
                dialog.show(fragment.childFragmentManager,
                            CountryCodePickerFragment::class.simpleName)
            }

            R.id.phone_confirm -> {
                val phoneNumber = fragment.binding.phoneInput.text.toString()
                val countryCode = fragment.viewModel.getLiveData().value
                // With no country code loaded, confirm does nothing and shows no error.
                if (countryCode != null) {
                    // Length is counted on the raw text: "12345678" (8 characters) opens the
                    // sheet, while "1234567" (7) or a 12-character entry shows invalid_format
                    // instead.
                    if (phoneNumber.length in 8..11) {
                        fragment.hideKeyboard()
                        val phoneType = LoginByPhoneType.ViaNumber
                        val otpArgumentModel = OtpArgumentModel(
                            phone = phoneNumber,
                            countryCode = countryCode,
                            loginType = phoneType)
                        fragment.navigateTo(OtpBottomSheetDialogArgs(otpArgumentModel))
                    } else {
                        fragment.viewModel.startErrorTimer(TextProvider.ResText(R.string.invalid_format))
                    }
                }
            }
        }
    }
}
