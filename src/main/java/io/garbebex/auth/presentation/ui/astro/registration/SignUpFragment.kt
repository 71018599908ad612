/*
 * Hosts the sign-up form and connects it to SignUpViewModel. onViewCreated wires the form listener
 * and the two buttons through SignUpClickListener, and it observes the view model's launcher
 * events and UI state. Events finish the activity at the flow's root, end with an auth result, or
 * show a long toast. The place and birthday dialog launchers are built from
 * SignUpDependencyProvider on first use. UI states lock both the body and the footer while loading
 * or offline.
 */
package io.garbebex.auth.presentation.ui.astro.registration

import app.common.viewmodel.AppViewModel
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.ui.base2.BaseResultFragment
import databinding.AstroSignUpBinding
import signup.SignUpFormListener
import fragmentutils.hideKeyboard
import fragmentutils.isAtRootDestination
import insets.onLayoutChanged
import insets.setEdgePadding
import io.garbebex.auth.R
import io.common.resources.resolveText
import io.common.ui.domain.entity.UiStateModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import signup.AtRootEvent
import app.signup.AuthResultEvent
import app.signup.ShowMessage
import app.signup.SignUpEvent
import signup.SignUpFragmentArgs
import app.signup.SignUpViewModel
import app.signup.SignUpClickListener
import app.common.viewmodel.EventLiveData
import toast.ToastHelper
import app.games.ResourceHelper
import app.flow.SearchPlaceDialogLauncher
import app.profile.launchers.BirthdayDialogLauncher
import app.signup.SignUpDependencyProvider
import functions.Callback

class SignUpFragment : BaseResultFragment<AstroSignUpBinding>(R.layout.fragment_astro_sign_up),
    SignUpFormListener {

    /**
     * Returns the delegate-backed view model, so the base class and this fragment share one
     * instance.
     */
    override fun createComponent(): AppViewModel = viewModel

    internal val navArgs by navArgs<SignUpFragmentArgs>()
    // The builder (app.di14.DefinitionFactoryPhone 3) reads the registration and the source from the parameters.
    private val viewModel: SignUpViewModel by viewModel { parametersOf(navArgs.argument, navArgs.source) }

    /** The form's view model (SignUpClickListener and LegalLinkAction read it). */
    fun getFormState(): SignUpViewModel = viewModel

    private val resourceHelper: ResourceHelper by inject()

    private val toastHelper: ToastHelper by inject()

    /** The place search sheet's launcher and the birthday dialog's launcher (SignUpDependencyProvider kinds 0 and 1). */
    private val placeDialogLauncher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SignUpDependencyProvider(this, 0).invoke() as SearchPlaceDialogLauncher
    }
    val birthdayDialogLauncher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SignUpDependencyProvider(this, 1).invoke() as BirthdayDialogLauncher
    }

    /** Opens the place search sheet seeded with [place]; the chosen place goes to [callback]. */
    fun showPlacePicker(place: String, callback: (Any?) -> Any?) {
        placeDialogLauncher.showPlacePicker(this, place, object : Callback {
            override fun invoke(p1: Any?): Any? = callback(p1)
        })
    }

    /**
     * Releases touch interception on both the body and the footer, which onUiStateChanged sets for
     * every state.
     */
    fun hideNoInternet() {
        binding.apply {
            noInternetContainer.isVisible = false
            body.setIntercept(false)
            footer.setIntercept(false)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            header.setEdgePadding(6, true)
            body.setEdgePadding(14, false)
            footer.setEdgePadding(1, true)
            // Runs on every layout change, not just once, and scrolls the form back to its
            // component each time.
            signUpForm.onLayoutChanged { signUpForm.scrollToComponent(this) }
            signUpForm.setListener(this@SignUpFragment)
            // The second argument selects which action the shared listener class performs for each
            // button.
            submitButton.setOnClickListener(SignUpClickListener(this@SignUpFragment, 1))
            alternateButton.setOnClickListener(SignUpClickListener(this@SignUpFragment, 2))
            // The launcher stream is held without a type, so it is cast here; because the cast is
            // unchecked, an event of another type would fail only when onViewAction receives it.
            @Suppress("UNCHECKED_CAST")
            (viewModel.launchers.value as EventLiveData<SignUpEvent>).observe(viewLifecycleOwner, ::onViewAction)
            viewModel.getUiState().observe(viewLifecycleOwner) { onUiStateChanged(it as UiStateModel) }
            noInternetContainer.setEdgePadding(5, true)
            retryLayout.btnRetry.setOnClickListener {
                viewModel.retry()
            }
            retryLayout.emptyText.setTextColor(
                ContextCompat.getColor(requireContext(), android.R.color.white)
            )
        }
    }

    private fun onViewAction(event: SignUpEvent) {
        when (event) {
            // At the flow's root there is nothing to navigate up to, so the screen closes.
            AtRootEvent -> {
                // Away from the root, this event does nothing here.
                if (isAtRootDestination()) activity?.finish()
            }
            is AuthResultEvent -> {
                finishWithResult(event.intent)
            }
            is ShowMessage -> {
                // A detached fragment has no context, so the message is dropped.
                context?.let {
                    Toast.makeText(
                        /* context = */ it,
                        /* text = */
                        event.message.resolveText(it),
                        /* duration = */
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Each state locks the body and the footer, and IDLE and Loaded unlock them through
     * hideNoInternet, so both stay locked only during Loading and NoNetwork.
     */
    private fun onUiStateChanged(state: UiStateModel) {
        binding.apply {
            body.setIntercept(true)
            footer.setIntercept(true)
            if (state != UiStateModel.Loading) {
                submitButton.setLoading(false)
            }
            when (state) {
                UiStateModel.IDLE -> hideNoInternet()
                UiStateModel.Loading -> submitButton.setLoading(true)
                UiStateModel.NoNetwork -> {
                    hideKeyboard()
                    noInternetContainer.isVisible = true
                }
                UiStateModel.Loaded -> hideNoInternet()
            }
        }
    }
}
