/*
 * Runs the one-time-code step of sign-in. It shows a message with the phone number marked, enables
 * submit only while the code field has text, and passes submit, resend, retry and recaptcha
 * results to AstroOtpViewModel. The view model replies through three LiveData streams observed in
 * onViewCreated. Navigation events go to onViewAction, which builds NavDirections for navigateTo,
 * pops back to the graph's start, or closes with a result. UI states go to onUiStateChanged, which
 * switches the loading button, the no-internet overlay and the body's touch interception.
 */
package io.garbebex.auth.presentation.ui.astro.otp

import app.common.viewmodel.AppViewModel
import auth.navigation.AuthNavigationAction
import auth.navigation.CloseAction
import auth.navigation.OpenRecaptchaAction
import auth.navigation.OpenRegistrationAction
import actions.PopToStartAction
import actions.RootAction
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.nav.AstroOTPFragmentArgs
import astro.AstroOtpViewModel
import app.auth.nav.OpenRecaptchaArgs
import app.auth.nav.OpenSignUpFormArgs
import app.ui.base2.BaseResultFragment
import databinding.AstroOtpBinding
import fragmentutils.hideKeyboard
import fragmentutils.isAtRootDestination
import fragmentutils.navigateTo
import app.games.ui2.GameUiHelper
import insets.setEdgePadding
import io.garbebex.auth.R
import io.common.ui.domain.entity.UiStateModel
import viewext.focusAndShowKeyboard
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import io.garbebex.auth.presentation.ui.AuthorizationActivity
import app.ui.text.GradientTextSpan

class AstroOTPFragment : BaseResultFragment<AstroOtpBinding>(R.layout.fragment_astro_otp) {

    /**
     * Returns the same delegate-backed view model that the fragment observes, so the base class
     * and this screen work on one instance.
     */
    override fun createComponent(): AppViewModel = viewModel

    /**
     * Its model supplies the phone number that is shown in the message and passed to the view
     * model.
     */
    internal val navArgs by navArgs<AstroOTPFragmentArgs>()
    // The builder (app.di14.DefinitionFactoryPhone 4) reads the number, the login's source, its target and the
    // sign-in's navigator from the parameters.
    internal val viewModel: AstroOtpViewModel by viewModel {
        // The cast throws if the fragment is hosted by an activity other than
        // AuthorizationActivity, and a null source becomes an empty string.
        val host = requireActivity() as AuthorizationActivity
        parametersOf(navArgs.model, host.getSourceParam().orEmpty(), host.getTarget(), OtpNavigator(this))
    }

    private var isNavigationPending = false

    /**
     * Called with false at setup and then on each text change, so the button follows whether the
     * code field holds any text.
     */
    fun setSubmitEnabled(enable: Boolean) {
        binding.submitButton.isEnabled = enable
    }

    /**
     * Also releases the body's touch interception, which onUiStateChanged turns on for every new
     * state.
     */
    fun hideNoInternet() {
        binding.apply {
            noInternetContainer.isVisible = false
            body.setIntercept(false)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            back.setEdgePadding(14, false)
            header.setEdgePadding(6, true)
            body.setEdgePadding(1, true)
            val otpViewModel = this@AstroOTPFragment.viewModel
            viewModel = otpViewModel
            // Each event is cast to AuthNavigationAction before it is routed, so an event of
            // another type would throw here.
            otpViewModel.lazyEvents.value.observe(viewLifecycleOwner) { onViewAction(it as AuthNavigationAction) }
            otpViewModel.uiStateLiveData.observe(viewLifecycleOwner, ::onUiStateChanged)
            // The finish event's value is passed on as the result Intent, which may be null.
            otpViewModel.finishEvent.observe(viewLifecycleOwner) { finishWithResult(it as android.content.Intent?) }
            // The code field starts empty, so submit starts disabled; the listener below then
            // tracks the text, so "" leaves it disabled and "4" enables it.
            setSubmitEnabled(false)
            otpNumberContainer.addTextChangedListener(
                onTextChanged = { input, _, _, _ ->
                    setSubmitEnabled(!input.isNullOrEmpty())
                }
            )
            val mobileNumber = navArgs.model.phone
            val messageText = getString(R.string.auth_otp_congratulations)
            // The string resource is a format with one argument for the phone number, and
            // FROM_HTML_MODE_COMPACT turns any HTML tags it holds into spans.
            val spanned: Spanned =
                androidx.core.text.HtmlCompat.fromHtml(
                    String.format(messageText, mobileNumber),
                    Html.FROM_HTML_MODE_COMPACT
                )
            val gradientText = SpannableString(spanned)
            val gradientSpan = GradientTextSpan(
                gradientText.toString(),
                mobileNumber,
                Color.parseColor("#9D56DB"),
                Color.parseColor("#4F0995")
            )
            // The range is found by searching the final text for the number: a 12-character number
            // at index 20 gives start 20 and end 32. Both spans use this range, so the gradient
            // and the underline cover the number exactly.
            val start = gradientText.indexOf(mobileNumber)
            val end = start + mobileNumber.length
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
            gradientText.setSpan(gradientSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            gradientText.setSpan(
                /* what = */ UnderlineSpan(),
                /* start = */ start,
                /* end = */ end,
                /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.messageText.text = gradientText
            otpNumberContainer.focusAndShowKeyboard()
            // The button submits with no argument, while the completion listener first hides the
            // keyboard and then passes the entered code.
            submitButton.setOnClickListener { otpViewModel.submitOtp() }
            otpNumberContainer.setOtpCompletionListener {
                hideKeyboard()
                otpViewModel.submitOtp(it)
            }
            resendButton.setOnClickListener { otpViewModel.resendOtp() }
            back.setOnClickListener { findNavController().navigateUp() }
            noInternetContainer.setEdgePadding(5, true)
            retryLayout.btnRetry.setOnClickListener {
                this@AstroOTPFragment.viewModel.retry()
            }
            retryLayout.emptyText.setTextColor(
                ContextCompat.getColor(requireContext(), android.R.color.white)
            )
        }
        // The same string is both the request key and the bundle key. A missing string is ignored,
        // and tying the listener to viewLifecycleOwner stops it when the view is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "extra_recaptcha_key",
            viewLifecycleOwner
        ) { _, bundle ->
            val result = bundle.getString("extra_recaptcha_key")
            result?.let {
                viewModel.signIn(it)
            }
        }
    }

    /**
     * Only results that are NavDirections lead to navigation; the pop and close branches act on
     * their own and return null.
     */
    private fun onViewAction(event: AuthNavigationAction) {
        val directions = when (event) {
            is OpenRegistrationAction -> {
                OpenSignUpFormArgs(event.argument)
            }
            is OpenRecaptchaAction -> {
                OpenRecaptchaArgs()
            }
            RootAction -> {
                isAtRootDestination()
            }
            PopToStartAction -> {
                popToStart()
                null
            }
            is CloseAction -> {
                finishWithResult(event.intent)
                null
            }
            // AuthNavigationAction is an open Java class: other subtypes navigate nowhere.
            else -> null
        }
        if (directions is NavDirections) {
            isNavigationPending = true
            navigateTo(directions)
        }
    }

    /**
     * Pops one destination at a time until the start destination is current. If the back stack
     * runs out first, it navigates to the start destination, and a failure there is printed rather
     * than thrown. For a stack of start→A→B, it pops B, pops A, finds start and returns.
     */
    private fun popToStart() {
        findNavController().run {
            // Already on the start destination: nothing to navigate to.
            while (true) {
                if (currentDestination?.id == graph.startDestinationId) {
                    return
                }
                if (!popBackStack()) break
            }
            try {
                navigate(graph.startDestinationId)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /**
     * Every state first makes the body intercept touches, and IDLE and Loaded clear this through
     * hideNoInternet, so interception stays on only for Loading and NoNetwork. The button's
     * loading state is cleared for every state except Loading.
     */
    private fun onUiStateChanged(state: UiStateModel) = binding.run {
        body.setIntercept(true)
        if (state != UiStateModel.Loading) {
            submitButton.setLoading(false)
        }
        when (state) {
            UiStateModel.IDLE -> hideNoInternet()
            UiStateModel.Loading -> submitButton.setLoading(true)
            UiStateModel.NoNetwork -> {
                // Hiding the keyboard uncovers the no-internet overlay, whose retry button calls
                // viewModel.retry().
                hideKeyboard()
                noInternetContainer.isVisible = true
            }
            UiStateModel.Loaded -> hideNoInternet()
        }
    }
}
