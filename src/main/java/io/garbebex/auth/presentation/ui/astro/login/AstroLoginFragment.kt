/*
 * Runs the phone-number login screen for the Astro flow on top of AstroLoginViewModel.
 * onViewCreated applies insets, wires the click and keyboard-action listeners, binds the view
 * model's LiveData and listens for the country picker's fragment result. The view model then
 * drives the screen. The country code sets the picker label, confirmationState enables Continue,
 * primaryState and the UI state toggle loading and the no-network overlay, and view actions become
 * navigation, errors or toasts. TrueCaller activity results are handed back to the TrueCaller SDK
 * through onActivityResult.
 */
package io.garbebex.auth.presentation.ui.astro.login

import app.common.viewmodel.AppViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.ui.base2.BaseResultFragment
import com.truecaller.android.sdk.oAuth.TcOAuthError
import com.truecaller.android.sdk.oAuth.TcSdk
import databinding.AstroLoginBinding
import insets.applyWindowInsets
import io.auth.domain.entity.CountryCode
import io.garbebex.auth.domain.manager.authentication.TrueCallerAuthorization
import io.garbebex.auth.presentation.ui.phone.PhoneViewModel
import io.common.resources.asString
import io.common.ui.domain.entity.UiStateModel
import fragmentutils.hideKeyboard
import utils.navigateBack
import navigation.navigateTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import io.auth.domain.LoginByPhoneType
import io.garbebex.auth.presentation.ui.AuthorizationActivity
import views.isRtl

class AstroLoginFragment : BaseResultFragment<AstroLoginBinding>(2131558659) {

    /**
     * The base class gets this screen's view model. Reading it is the first access to the lazy
     * Koin delegate below.
     */
    override fun createComponent(): AppViewModel = viewModel

    // The builder (app.di14.DefinitionFactoryPhone 2) reads the login's source and its way (by number) from the
    // parameters, and hands them to the Truecaller manager, whose Truecaller authorization takes this fragment (first).
    val viewModel: AstroLoginViewModel by viewModel {
        // The host activity must be an AuthorizationActivity; otherwise the cast fails on the
        // first access. A missing source becomes an empty string.
        parametersOf(this, (requireActivity() as AuthorizationActivity).getSourceParam().orEmpty(), LoginByPhoneType.ViaNumber)
    }

    /**
     * Called from onUiStateChanged for every state other than Loading and NoNetwork. It both
     * removes the overlay and stops the body intercepting touches.
     */
    fun hideNoInternet() {
        (binding as AstroLoginBinding).noInternetContainer.visibility = View.GONE
        (binding as AstroLoginBinding).body.setIntercept(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            // Only the TrueCaller flow consumes activity results here
            val authorization = viewModel.authorization
            if (authorization is TrueCallerAuthorization) {
                // The SDK only receives the result while its OAuth flow is usable. Otherwise the
                // pending TrueCaller authorization is told it failed with an invalid-account-state
                // error.
                if (TcSdk.getInstance().isOAuthFlowUsable()) {
                    val activity = authorization.fragment.activity
                    // The SDK call needs an activity. If the authorization's fragment is no longer
                    // attached, the result is dropped.
                    if (activity != null) {
                        TcSdk.getInstance().onActivityResultObtained(activity, requestCode, resultCode, data)
                    }
                } else {
                    authorization.onFailure(TcOAuthError.InvalidAccountStateError)
                }
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val binding = binding as AstroLoginBinding
        binding.header.applyWindowInsets(6, true)
        binding.back.applyWindowInsets(14, false)
        binding.body.applyWindowInsets(1, true)

        initListener()

        bindViewModel()

        (this.binding as AstroLoginBinding).noInternetContainer.applyWindowInsets(5, true)
        (this.binding as AstroLoginBinding).noInternetLayout.btnRetry.setOnClickListener {
            // Retry goes to the view model, which reports a new UI state; that state decides
            // whether the overlay stays.
            viewModel.retry()
        }
        (this.binding as AstroLoginBinding).noInternetLayout.emptyText.setTextColor(
            ContextCompat.getColor(requireContext(), android.R.color.white)
        )
        (this.binding as AstroLoginBinding).continueButton.isEnabled = false
        (this.binding as AstroLoginBinding).bodyNumber.doAfterTextChanged {
            // Continue starts disabled just above. Each edit asks the view model to re-parse the
            // number, and confirmationState turns the button on only once the number parses.
            viewModel.updateContinueEnabled()
        }
        // The country picker returns its choice as a fragment result under "extra_country_key" on
        // the parent manager. Tying the listener to viewLifecycleOwner removes it when the view is
        // destroyed.
        parentFragmentManager.setFragmentResultListener("extra_country_key", viewLifecycleOwner) { _, result ->
            viewModel.onCountryCodeSelected(result)
        }
    }

    private fun initListener() {
        val binding = binding as AstroLoginBinding
        binding.continueButton.setOnClickListener {
            viewModel.checkForAccount()
        }

        binding.tvLoginLater.setOnClickListener {
            viewModel.loginLater()
        }

        binding.bodyCountryCode.setOnClickListener {
            viewModel.openCountryCodes()
        }

        binding.tvTermsOfUse?.setOnClickListener {
            viewModel.openTermsOfUse()
        }

        // The callback submits only while Continue is enabled, so this path obeys the same number
        // check as the button.
        android.support.v4.media.session.b.Q(binding.bodyNumber) {
            if (binding.continueButton.isEnabled) {
                viewModel.checkForAccount()
            }
        }

        binding.back.setOnClickListener {
            navigateBack()
        }
    }

    private fun bindViewModel() {
        // The layout's data binding receives the view model. Every LiveData is observed with
        // viewLifecycleOwner, so no observer outlives the view.
        viewModel.apply {
            (binding as AstroLoginBinding).viewModel = this
            countryCode.observe(viewLifecycleOwner, ::onCountryCode)
            viewAction.observe(viewLifecycleOwner, ::onViewAction)
            confirmationState.observe(viewLifecycleOwner, ::setConfirmationState)
            getUiState().observe(viewLifecycleOwner) { onUiStateChanged(it as UiStateModel) }
            primaryState.observe(viewLifecycleOwner) { isLoading ->
                (binding as AstroLoginBinding).continueButton.setLoading(isLoading)
            }
        }
    }

    /**
     * A null code returns early and leaves the previous label in place.
     */
    private fun onCountryCode(code: CountryCode?) {
        if (code == null) return
        val binding = binding as AstroLoginBinding
        // The flag and the dial code swap sides for right-to-left layouts
        val text = buildString {
            if (binding.bodyCountryCode.isRtl()) {
                append(code.dialCode, ' ', com.bumptech.glide.d_2.n(code.code))
            } else {
                append(com.bumptech.glide.d_2.n(code.code), ' ', code.dialCode)
            }
        }
        binding.bodyCountryCode.text = text
    }

    private fun onViewAction(action: PhoneViewModel.ViewAction) {
        // The result is typed Any because the branches yield NavDirections, Unit or the Boolean
        // from popBackStack. The other branches do their work inline, and only NavDirections
        // results are navigated after the when.
        val result: Any = when (action) {
            is PhoneViewModel.ViewAction.OpenOtp -> AstroLoginFragmentDirections.actionToOtp(action.phone)
            is PhoneViewModel.ViewAction.OpenUserDetails -> AstroLoginFragmentDirections.actionToUserDetails(action.user)
            PhoneViewModel.ViewAction.FocusPhoneInput -> {
                val bodyNumber = (binding as AstroLoginBinding).bodyNumber
                bodyNumber.requestFocus()
                val inputMethodManager =
                    bodyNumber.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Focus is requested first so the implicit keyboard request targets the number
                // field.
                inputMethodManager.showSoftInput(bodyNumber, InputMethodManager.SHOW_IMPLICIT)
                Unit
            }
            PhoneViewModel.ViewAction.Back -> navigateBack()
            PhoneViewModel.ViewAction.BackToStart -> {
                val startDestinationId = findNavController().graph.startDestinationId
                // Passing false as inclusive pops everything above the graph's start destination
                // but keeps the start destination itself.
                findNavController().popBackStack(startDestinationId, false)
            }
            is PhoneViewModel.ViewAction.ShowError -> showError(action.error)
            is PhoneViewModel.ViewAction.OpenCountryCodes -> AstroLoginFragmentDirections.actionToCountryCodes()
            is PhoneViewModel.ViewAction.ShowToast -> Toast.makeText(
                requireContext(),
                action.message.asString(requireContext()),
                Toast.LENGTH_SHORT
            ).show()
            is PhoneViewModel.ViewAction.OpenLink -> AstroLoginFragmentDirections.actionToLink(action.url)
        }
        if (result is NavDirections) {
            navigateTo(result)
        }
    }

    /** Shows the error under the number field (the binding's error text). */
    private fun showError(error: io.common.resources.TextProvider) {
        (binding as AstroLoginBinding).errorText.text = error.asString(requireContext())
    }

    /**
     * Mirrors updateContinueEnabled: true only when the typed number parsed for the selected
     * country.
     */
    private fun setConfirmationState(isEnabled: Boolean) {
        (binding as AstroLoginBinding).continueButton.isEnabled = isEnabled
    }

    /**
     * Each state first makes the body intercept touches. Loading keeps the intercept and shows the
     * spinner. NoNetwork keeps it, shows the overlay and hides the keyboard. Any other state calls
     * hideNoInternet, which turns the intercept off again.
     */
    private fun onUiStateChanged(state: UiStateModel) {
        (binding as AstroLoginBinding).body.setIntercept(true)
        // The spinner is cleared for every non-Loading state, so a finished load never leaves
        // Continue spinning.
        if (state != UiStateModel.Loading) {
            (binding as AstroLoginBinding).continueButton.setLoading(false)
        }
        when (state) {
            UiStateModel.Loading -> (binding as AstroLoginBinding).continueButton.setLoading(true)
            UiStateModel.NoNetwork -> {
                (binding as AstroLoginBinding).noInternetContainer.visibility = View.VISIBLE
                hideKeyboard()
            }
            else -> hideNoInternet()
        }
    }
}
