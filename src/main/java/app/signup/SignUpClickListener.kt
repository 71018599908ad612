/*
 * A click handler for the sign-up fragment whose action is fixed by the actionId given when it is
 * built, not by the clicked view.
 */
package app.signup

import android.view.View
import app.support.utils.AppUtils
import databinding.AstroSignUpBinding as FragmentSignUpBinding
import io.garbebex.auth.presentation.ui.astro.registration.SignUpFragment
import io.garbebex.auth.presentation.ui.astro.registration.SignUpLauncher

class SignUpClickListener (val fragment: SignUpFragment, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // 0 retries the form state, 1 submits the form, and any other value checks the fragment's
        // destination.
        when (actionId) {
            0 -> {
                fragment.getFormState().retry()
            }
            1 -> {
                ((fragment.binding!! as FragmentSignUpBinding).signUpForm.getFormData())?.let {
                    val viewModel = fragment.getFormState()
                    viewModel.runWhenConnected(SignUpLauncher(viewModel, it))
                }
            }
            else -> {
                // The result is discarded.
                AppUtils.isAtRootDestination(fragment)
            }
        }
    }
}
