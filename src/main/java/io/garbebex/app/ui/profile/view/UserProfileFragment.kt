/*
 * Shows a user's profile and handles leaving the screen. On view creation it reads a parcelable
 * argument and asks the lazily resolved profile view model to load the profile by id, by username
 * or for the current user. It then puts an own-profile or other-profile header into the header
 * layout and registers itself as that layout's listener. setupProfileUi closes the screen by
 * popping the activity's back stack or by forwarding a back press to the host activity.
 */
package io.garbebex.app.ui.profile.view

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import app.common.viewmodel.AppViewModel
import headerviews.OtherProfileHeaderView
import app.profile.ProfileHeaderView
import io.garbebex.app.ui.profile.UserProfileActivity
import io.garbebex.app.ui.profile.base.AbstractProfileFragment
import io.garbebex.app.ui.profile.base.AbstractProfileViewModel
import io.garbebex.profile.ui.details.ProfileArgument
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.providers.DataProvider
import app.profile.viewmodel.ProfileViewModel

class UserProfileFragment : AbstractProfileFragment() {

    /**
     * Returns the same lazily resolved view model used in onViewCreated, so the isOwnProfile check
     * there reads the instance that was just asked to load.
     */
    override fun createComponent(): AppViewModel {
        return viewModelDelegate.value
    }

    override fun setupProfileUi() {
        val activity = getActivity()
        if (activity is UserProfileActivity) {
            // Inside UserProfileActivity, a pending fragment entry is popped to return to the
            // previous screen; with an empty back stack the activity itself is finished.
            if (!activity.getSupportFragmentManager().popBackStackImmediate()) {
                activity.finish()
            }
        } else if (activity != null) {
            // Any other host gets a plain back press; with no back handler set, the press is
            // forwarded without removing a callback.
            val handler = backPressHandler
            if (handler != null) {
                // The profile's back callback steps aside first, so the activity's back press does not come back here.
                (handler.delegate as backcallbacks.BackCallbackProvider).backCallback().remove()
            }
            activity.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = this.getArguments()
        if (arguments != null) {
            val profileArgument =
                arguments.getParcelable<ProfileArgument>("EXTRA_PROFILE_PARAMETER")
            // Without arguments or a parcelable under "EXTRA_PROFILE_PARAMETER", nothing is loaded
            // and no header or listener is set up.
            if (profileArgument != null) {
                val componentHolder = this.viewModelDelegate.value
                when (profileArgument) {
                    is ProfileArgument.ById -> {
                        componentHolder.loadProfileById(profileArgument.id)
                    }
                    is ProfileArgument.ByUsername -> {
                        val username = profileArgument.username
                        // The lookup by name runs in the view model's scope, so it is cancelled
                        // when the view model is cleared; bindProfileResult receives the lookup as
                        // a lambda.
                        componentHolder.viewModelScope.launch { componentHolder.bindProfileResult { componentHolder.profileUseCase.byName(username) } }
                    }
                    is ProfileArgument.Me -> {
                        // Loads the stored user id from userRepository through the same path as
                        // ById.
                        componentHolder.loadProfileById(componentHolder.userRepository.getUserId())
                    }
                }
                val headerLayout = this.screenBinding.header.headerLayout
                var profileHeaderView: FrameLayout
                // Both branches clear the header layout and give the new header a fresh view id,
                // full width and wrap-content height (-1, -2); only the header class differs.
                if ((this.createComponent() as AbstractProfileViewModel).isOwnProfile()) {
                    headerLayout.removeAllViews()
                    profileHeaderView = ProfileHeaderView(headerLayout.context)
                    profileHeaderView.id = View.generateViewId()
                    profileHeaderView.layoutParams = LinearLayout.LayoutParams(-1, -2)
                } else {
                    headerLayout.removeAllViews()
                    profileHeaderView = OtherProfileHeaderView(headerLayout.context)
                    profileHeaderView.id = View.generateViewId()
                    profileHeaderView.layoutParams = LinearLayout.LayoutParams(-1, -2)
                }
                // The header is recorded on the layout and also added as its child view.
                headerLayout.header = profileHeaderView
                headerLayout.addView(profileHeaderView)

                this.screenBinding.header.headerLayout.setListener(this)
            }
        }
    }

    /**
     * Koin lazy delegate: the view model is resolved on first access, with this fragment as the result caller its
     * permission requester takes (app.di23.DefinitionDispatcher 8 reads it as its ArgsHolder).
     */
    private val viewModelDelegate: Lazy<ProfileViewModel> = viewModel<ProfileViewModel> { parametersOf(this) }
}
