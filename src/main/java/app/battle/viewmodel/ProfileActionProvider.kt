/*
 * Supplies one of five behaviours for a ProfileInfoFragment, picked by index each time it is
 * invoked. Index 0 builds the fragment's sections adapter. The other indexes open a screen for the
 * profile shown by the parent profile fragment. Each of those reads the user profile from the
 * parent's view model live data. Each does nothing when the parent is not a header listener, the
 * profile has not loaded, or no context is attached. Every case except 0 returns Unit.
 */
package app.battle.viewmodel

import app.base3.GarbebexActivityNavigator as ActivityNavigator
import app.images.ImageLoader
import app.profile.ui2.ProfileInfoAdapter
import app.profilenav.GalleryScreenNavigator
import app.profilenav.ReviewScreenNavigator
import io.garbebex.app.ui.profile.base.AbstractProfileFragment
import io.garbebex.app.ui.profile.base.AbstractProfileViewModel
import io.profile.domain.entity.profile.UserProfile

class ProfileActionProvider(val owner: ProfileInfoFragment, val index: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            // The fragment's sectionsAdapter lazy calls this case, so the adapter is created once
            // per fragment. It resolves the image loader lazy at that moment and wraps the
            // fragment in a BattleMemberWrapper.
            0 -> ProfileInfoAdapter(owner.imageLoader.value as ImageLoader, BattleMemberWrapper(owner))
            1 -> {
                val listener = owner.headerListener()
                if (listener != null) {
                    // A header listener that is not an AbstractProfileFragment makes this cast
                    // throw ClassCastException instead of skipping the action.
                    val liveData = ((listener as AbstractProfileFragment).getViewModel() as AbstractProfileViewModel).profileLiveData
                    if (liveData != null) {
                        val profile = liveData.value as UserProfile?
                        if (profile != null && owner.context != null) {
                            val navigator = owner.activityNavigator.value as ActivityNavigator
                            // The context null check above lets requireContext pass here; the
                            // top-fans screen is keyed by the loaded profile's user id.
                            owner.startActivity(navigator.topFansIntent(owner.requireContext(), profile.userId))
                        }
                    }
                }
                Unit
            }
            2 -> {
                val context = owner.context
                if (context != null) {
                    // The levels screen needs no profile, only an attached context.
                    owner.startActivity((owner.activityNavigator.value as ActivityNavigator).levelsIntent(context))
                }
                Unit
            }
            3 -> {
                val listener = owner.headerListener()
                if (listener != null) {
                    val fragment = listener as AbstractProfileFragment
                    val profile = (fragment.getViewModel() as AbstractProfileViewModel).profileLiveData.value as UserProfile?
                    if (profile != null) {
                        val context = fragment.context
                        if (context != null) {
                            // Unlike index 1, this case starts the activity from the parent
                            // fragment, using that fragment's context, navigator and transition
                            // options.
                            val intent = (fragment.reviewNavigator.value as ReviewScreenNavigator).reviewIntent(context, profile.userId)
                            fragment.startActivity(intent, (fragment.activityTransitions.value as ActivityNavigator).transitionOptions(context))
                        }
                    }
                }
                Unit
            }
            else -> {
                val listener = owner.headerListener()
                if (listener != null) {
                    val fragment = listener as AbstractProfileFragment
                    val profile = (fragment.getViewModel() as AbstractProfileViewModel).profileLiveData.value as UserProfile?
                    if (profile != null) {
                        val context = fragment.context
                        if (context != null) {
                            // Index 4 and any other unhandled index fall here, opening the profile
                            // owner's gallery with the same transition as the reviews case.
                            val intent = (fragment.galleryNavigator.value as GalleryScreenNavigator).galleryIntent(context, profile.userId)
                            fragment.startActivity(intent, (fragment.activityTransitions.value as ActivityNavigator).transitionOptions(context))
                        }
                    }
                }
                Unit
            }
        }
    }
}
