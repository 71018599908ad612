/*
 * Hosts the phone-number edit page: binds PhoneViewModel, built by Koin with this fragment's
 * arguments, to the layout, and wires PhoneClickListener, the keyboard action and two
 * fragment-result listeners. Country codes flow from the picker result into getCountryDetails,
 * come back through the view model's live data and are written into the title text. A linking
 * result from the code sheet is passed to ActionDispatcher.
 */
package io.garbebex.profile.ui.phone

import app.common.viewmodel.AppViewModel
import io.garbebex.profile.R
import android.os.Bundle
import android.support.v4.media.session.b
import android.view.View
import androidx.core.view.isVisible
import app.ui.binding2.BaseBindingFragment
import app.binding.PhoneBinding
import app.dispatch.ActionDispatcher
import com.bumptech.glide.d_2
import insets.setEdgePadding
import io.auth.domain.entity.CountryCode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FragmentEditPhoneNumber : BaseBindingFragment<PhoneBinding>(R.layout.fragment_phone_number) {

    /**
     * Reading viewModel here creates it through the Koin delegate if it does not exist yet.
     */
    override fun createComponent(): AppViewModel = viewModel

    val viewModel: PhoneViewModel by viewModel { parametersOf(arguments) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setViewModel(this@FragmentEditPhoneNumber.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        binding.apply {

            clickListener = PhoneClickListener(this@FragmentEditPhoneNumber)
            setViewModel(this@FragmentEditPhoneNumber.viewModel)
            lifecycleOwner = viewLifecycleOwner

            b.Q(phoneInput) {
                // On the keyboard's Done, the typed number goes to the phone field the binding shows.
                this@FragmentEditPhoneNumber.viewModel.singleLiveEvent.phone.set(phoneInput.text.toString())
            }

            this@FragmentEditPhoneNumber.viewModel.getLiveData().observe(
                viewLifecycleOwner,
                this@FragmentEditPhoneNumber::onCountryCode
            )

            // The country picker (shown in this page's child manager) hands back its code; the code sheet (this page's
            // sibling in the graph) its linking result, which ActionDispatcher hands on to the page that opened this one.
            childFragmentManager.setFragmentResultListener(
                "extra_country_key",
                viewLifecycleOwner,
                this@FragmentEditPhoneNumber::onFragmentResult
            )

            parentFragmentManager.setFragmentResultListener(
                "EXTRA_LINKING_KEY",
                viewLifecycleOwner,
                ActionDispatcher(this@FragmentEditPhoneNumber, 0)
            )

            submitButton.setEdgePadding(9, false)
            container.setEdgePadding(6, true)
        }
    }

    private fun onCountryCode(code: CountryCode?) {
        // A null code leaves the title unchanged.
        code ?: return
        binding.apply {
            // The dial code goes first when the buttons layout is visible and last otherwise,
            // followed by a trailing space; for dialCode "+44" the title starts with "+44 " in the
            // first case and ends with "+44 " in the second.
            titleText.text = if (buttonsLayout.isVisible)
                             "${code.dialCode} ${d_2.n(code.code)}"
                             else "${d_2.n(code.code)} ${code.dialCode} "
        }
    }

    /**
     * The code is read under the same key the result arrived on, so the picker must store it under
     * "extra_country_key"; a missing entry passes null on.
     */
    private fun onFragmentResult(requestKey: String, result: Bundle) {
        viewModel.getCountryDetails(result.getString(requestKey))
    }
}
