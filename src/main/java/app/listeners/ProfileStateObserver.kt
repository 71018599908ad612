/*
 * Turns observed profile-screen values into UI updates, choosing the behavior by caseId. Each case
 * casts the untyped argument to the type it expects, so a value of the wrong type throws. Every
 * case reads the fragment's bindings and fetches the view model again through createComponent.
 * Case 2 rebuilds the tab pager and header from a loaded profile, case 5 draws or clears the call
 * price card, and the fallback case acts as a click handler keyed on view id.
 * ProfileActionCallback and ProfileCallAction instances are created here to run actions after a
 * prompt or a login check.
 */
package app.listeners

import io.garbebex.app.R

import Z1.v_2
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.CardBinding
import app.di.LambdaDispatcher
import app.messaging.formatDecimal
import app.quiz.ui.ScreenPagerAdapter
import app.sheet.MultiTaskRunnable
import app.state2.HomeToolbarConfiguration
import app.state2.TextProviderFactory
import app.tabs.PreloadRegistry
import app.ui.ViewFeedback
import callinfo.CallInfoState
import callinfo.CallInformationHolder
import callinfo.ProfileState as CallStatus
import callinfo.ClearedCallInfo
import callinfo.HiddenCallInfo
import callinfo.UnchangedCallInfo
import io.garbebex.app.domain.providers.profile.tab.factory.config.IllegalProfileTabConfigException
import io.garbebex.app.ui.profile.base.AbstractProfileFragment
import io.garbebex.app.ui.profile.base.AbstractProfileViewModel
import io.garbebex.app.ui.profile.base.ProfileActionInvoker as ProfileCallAction
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.profile.ui.details.ProfileFragmentType
import io.common.resources.toText
import io.common.utils.permission.NotificationPermissionsTrigger
import io.profile.api.launcher.ProfileTab
import io.profile.domain.entity.profile.CallInformation
import io.profile.domain.entity.profile.UserProfile
import io.profile.data.repository.UserSessionStore
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import toast.ToastHelper
import ui.tabs.TabContent

class ProfileStateObserver(val fragment: AbstractProfileFragment, val caseId: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) : Unit {
        when(caseId) {
            // Shows the banned-stream toast only while the fragment has a context; p1 is ignored.
            0 -> {
                val context = fragment.context
                if (context != null) {
                    Toast.makeText(
                        context,
                        fragment.getString(R.string.moderation_live_stream_banned_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            1 -> {
                val permissionToRequest =
                    p1 as NotificationPermissionsTrigger?
                if (permissionToRequest != null && !J1.c_2.b(
                        fragment.requireActivity(),
                        "android.permission.POST_NOTIFICATIONS"
                    )
                ) fragment.notificationPrompt.show(
                    fragment.requireActivity().supportFragmentManager,
                    permissionToRequest,
                    null
                ) { ProfileActionCallback(fragment, 1).invoke() }
            }
            2 -> {
                val profile = p1 as UserProfile?
                if (profile != null) {
                    // Tabs from the view model default to an empty list when none have been
                    // posted.
                    val tabs = (
                        (fragment.createComponent() as AbstractProfileViewModel)
                            .tabsLiveData.d()
                            ?: emptyList<ProfileTab>()
                        ) as List<ProfileTab>
                    val tabsProvider = fragment.profileTabsProvider
                    val isOwnProfile = (fragment.createComponent() as AbstractProfileViewModel)
                        .isOwnProfile()
                    // Both fallback branches give a single Kundli page, so an invalid config
                    // always takes the single-page layout below.
                    val fragmentTypes = try {
                        tabsProvider.loadTabs(isOwnProfile)
                    } catch (_: IllegalProfileTabConfigException) {
                        // Invalid tab configuration falls back to the Kundli tab only
                        if (isOwnProfile) listOf(
                            ProfileFragmentType.Kundli
                        )
                        else listOf(
                            ProfileFragmentType.Kundli
                        )
                    }
                    // With exactly one page, the tab strip is hidden, the pager gets a drawable
                    // background and a top margin of space_43. Otherwise the strip is shown, a
                    // color background is used and the margin is reset to 0. The layout params are
                    // reassigned so the margin change takes effect.
                    if (fragmentTypes.size == 1) {
                        fragment.screenBinding.header.tabLayout.visibility = View.GONE
                        fragment.screenBinding.header.viewPagerParent.setBackgroundResource(R.drawable.bg_otp_box)
                        val scrollContainer = fragment.screenBinding.header.viewPagerParent
                        val layoutParams = scrollContainer.layoutParams as CoordinatorLayout.LayoutParams
                        layoutParams.topMargin = fragment.resources.getDimensionPixelSize(
                            R.dimen.space_43
                        )
                        scrollContainer.layoutParams = layoutParams
                    } else {
                        fragment.screenBinding.header.tabLayout.visibility = View.VISIBLE
                        fragment.screenBinding.header.viewPagerParent.setBackgroundColor(
                            androidx.core.content.ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.cl_00A7FF
                            )
                        )
                        val scrollContainer = fragment.screenBinding.header.viewPagerParent
                        val layoutParams = scrollContainer.layoutParams as CoordinatorLayout.LayoutParams
                        layoutParams.topMargin = 0
                        scrollContainer.layoutParams = layoutParams
                    }
                    val tabsRegistry = PreloadRegistry(tabs, fragmentTypes)
                    val currentAdapter = fragment.screenBinding.header.viewPager.adapter
                    // The adapter is rebuilt only when it is missing or its page count differs.
                    // For example, an adapter of 3 items meeting 3 page types is kept as is, so
                    // the tab wiring and the initial-tab jump are skipped on later profile
                    // emissions.
                    if (currentAdapter == null || currentAdapter.itemCount != tabsRegistry.pageTypes.size) {
                        val adapter = ScreenPagerAdapter(fragment, tabsRegistry, 1)
                        fragment.screenBinding.header.viewPager.adapter = adapter
                        // The offscreen limit equals the page count, so all pages are kept
                        // alongside the current one.
                        fragment.screenBinding.header.viewPager.offscreenPageLimit =
                            tabsRegistry.pageTypes.size
                        val header = fragment.screenBinding.header
                        // Tab content for each position comes from LambdaDispatcher, given the
                        // fragment and the registry, and the result is cast to TabContent.
                        header.tabLayout.attachViewPager2(
                            header.viewPager,
                            0,
                            null
                        ) { LambdaDispatcher(13, fragment, tabsRegistry)(it) as TabContent }
                        val targetTab =
                            fragment.arguments?.getParcelable<ProfileTab>("EXTRA_INITIAL_TAB")
                        if (targetTab != null) {
                            // The extra is removed once it is read, so the requested tab is
                            // applied only once, even if the adapter is rebuilt later.
                            fragment.arguments?.remove("EXTRA_INITIAL_TAB")
                            // Maps the requested ProfileTab to its page type and finds its
                            // position. A tab absent from the loaded pages gives -1, and no switch
                            // happens.
                            val fragmentTypeIndex =
                                tabsRegistry.pageTypes.indexOfFirst {
                                    it == when (targetTab) {
                                        ProfileTab.Info -> ProfileFragmentType.Profile
                                        ProfileTab.Rooms -> ProfileFragmentType.Rooms
                                        ProfileTab.Kundli -> ProfileFragmentType.Kundli
                                    }
                                }
                            if (fragmentTypeIndex != -1) {
                                val viewPager = fragment.screenBinding.header.viewPager
                                // The page switch is not set here directly but passed to v_2.a, as
                                // a MultiTaskRunnable holding the pager and the index.
                                v_2.a(viewPager, MultiTaskRunnable(viewPager, fragmentTypeIndex, 4, fragment))
                            }
                        }
                    }
                    // Header and toolbar are refreshed on every profile emission, whether or not
                    // the adapter was rebuilt. The toolbar title is the profile's full name.
                    fragment.screenBinding.header.headerLayout.showProfile(profile, (fragment.createComponent() as AbstractProfileViewModel).isOwnProfile(), (fragment.featureFlags.value as UserSessionStore).getProfileTypeState().isEnabled())
                    fragment.screenBinding.header.viewToolbar.setConfiguration(HomeToolbarConfiguration(profile.bio2.fullName().toText(), TextProviderFactory()))
                }
            }
            3 -> {
                val status = p1 as CallStatus
                fragment.screenBinding.header.headerLayout.showHeader(status)
            }
            4 -> {
                val isActive = p1 as Boolean
                fragment.screenBinding.header.headerLayout.setLoading(isActive)
            }
            5 -> {
                // Unchanged states leave the card as it is; cleared or hidden states empty the
                // card container.
                when (val state = p1 as CallInfoState) {
                    is UnchangedCallInfo -> {}
                    is CallInformationHolder -> {
                        // No card is drawn when the profile-type flag is enabled or the call info
                        // is hidden. A fragment without a context also exits before touching any
                        // views.
                        if ((fragment.featureFlags.value as UserSessionStore).getProfileTypeState().isEnabled() || state.callInformation.isHidden()) return
                        val callInfo = state.callInformation
                        val context = fragment.context ?: return
                        // Old card views are removed first, so each new state replaces the card
                        // instead of stacking another one.
                        fragment.getProfileContent().cardView.removeAllViews()
                        val cardBinding = CardBinding.inflate(
                            LayoutInflater.from(context), fragment.getProfileContent().cardView, true
                        )
                        val viewModel = fragment.createComponent() as AbstractProfileViewModel
                        val isLiveMode = viewModel.liveRoomManager.isInRoom()
                        val isNotBusy =
                            viewModel.userRepository.isAuthorized() && !isLiveMode
                        // Unavailable only when the admin mark is set and the user is either
                        // logged out or in a live room. For example, marked, authorized and not in
                        // a room gives isNotBusy true, so the prices are shown.
                        val isUnavailable = callInfo.isStreamerMarkedByAdmin && !isNotBusy
                        val videoCall =
                            callInfo.calls.firstOrNull { it.type == CallInformation.Type.Video }
                        // Without a video call entry, the price is null and the format string
                        // receives null.
                        cardBinding.primaryText.text = if (isUnavailable) context.getString(R.string.chat_profile_itwo_not_available) else fragment.getString(
                            R.string.chat_profile_itwo_video_chat,
                            videoCall?.price?.amount?.formatDecimal()
                        )
                        val chatCall =
                            callInfo.calls.firstOrNull { it.type == CallInformation.Type.Chat }
                        cardBinding.secondaryText.text = if (isUnavailable) context.getString(R.string.chat_profile_itwo_not_available) else fragment.getString(
                            R.string.chat_profile_itwo_chat,
                            chatCall?.price?.amount?.formatDecimal()
                        )
                        // Clicks on the card pass through ClickIntervalListener to this class's
                        // fallback case, which dispatches on the clicked view id.
                        cardBinding.setClickListener(
                            ClickIntervalListener(
                                ProfileStateObserver(fragment, 7)
                            )
                        )
                    }
                    is ClearedCallInfo, is HiddenCallInfo -> fragment.getProfileContent().cardView.removeAllViews()
                }
            }
            6 -> {
                val message = p1 as String
                // Shows the message through the ToastHelper from sessionProvider only while an
                // activity is attached.
                fragment.activity?.let {
                    (fragment.sessionProvider.value as ToastHelper).showToast(it, message)
                }
            }
            else -> {
                // The fallback case receives the clicked view; ids not listed here are ignored.
                val view = p1 as View
                when (view.id) {
                    R.id.bCall -> {
                        ViewFeedback.perform(view)
                        // Both call buttons give view feedback first, then run their action
                        // through runWhenLoggedIn with the profile-page source. bSelveRen uses
                        // ProfileActionCallback id 6, the camera and microphone request.
                        fragment.runWhenLoggedIn("TELDETRA_PROFILE_PAGE", ProfileCallAction(fragment, 1))
                    }
                    R.id.bSelveRen -> {
                        ViewFeedback.perform(view)
                        fragment.runWhenLoggedIn("TELDETRA_PROFILE_PAGE", ProfileActionCallback(fragment, 6))
                    }
                    R.id.llBackContainer -> {
                        (fragment.activity)?.let { activity->
                            val intent = Intent(activity, GarbebexHomeActivity::class.java)
                            // Opens the home activity with the update check off. finishAffinity
                            // then closes this activity and those below it in the task that share
                            // its affinity.
                            intent.putExtra("REQUIRE_APP_UPDATE_CHECK", false)
                            fragment.startActivity(intent)
                            activity.finishAffinity()
                        }
                    }
                    // Retry reloads the profile UI, just as ProfileActionCallback id 4 does.
                    R.id.retry -> fragment.setupProfileUi()
                    // Opens the video room for the liveRoomId of the loaded details; nothing
                    // happens while the details are empty.
                    R.id.bLive -> {
                        (fragment.createComponent() as AbstractProfileViewModel)
                            .profileDetailsLiveData.d()
                            ?.let { bundle ->
                                fragment.startActivity(
                                    (fragment.navigator.value as LiveRoomNavigator).openVideoRoom(
                                        fragment.requireContext(),
                                        bundle.data.info.liveRoomId,
                                        "TELDETRA_PROFILE_PAGE"
                                    )
                                )
                            }
                    }
                }
            }
        }
    }
}
