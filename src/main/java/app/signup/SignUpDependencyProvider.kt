/*
 * A zero-argument function that resolves its value again on each call. Type 0 or 1 looks up
 * SearchPlaceDialogLauncher or BirthdayDialogLauncher through c_2.P(fragment).a, and any other
 * type returns the fragment itself.
 */
package app.signup

import N0.c_2
import app.flow.SearchPlaceDialogLauncher
import app.profile.launchers.BirthdayDialogLauncher
import io.garbebex.auth.presentation.ui.astro.registration.SignUpFragment

class SignUpDependencyProvider(val fragment: SignUpFragment, val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> c_2.P(fragment).a(SearchPlaceDialogLauncher::class, null, null)
            1 -> c_2.P(fragment).a(BirthdayDialogLauncher::class, null, null)

            else -> fragment
        }
    }
}
