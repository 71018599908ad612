/*
 * Hosts a profile screen, binding its layout in onViewCreated, observing the view model's LiveData
 * streams and live-room flow, and setting up the toolbar and inset padding. The header's clicks
 * come back through onViewClick, which sends them to the photo viewer, the follow and unfollow
 * actions, edit, share or the follower lists. onResume and onPause work as a pair: onResume
 * registers the broadcast receiver, the back callback and the tab listener and resumes the live
 * player, and onPause undoes each of these and clears the player's secure flag. Follow and
 * unfollow check connectivity first and then run through the host activity's login flow. Most
 * collaborators are resolved lazily through numbered providers or Koin, so each is created on
 * first read, and every method that touches screenBinding must run after onViewCreated has
 * assigned it.
 */
package io.garbebex.app.ui.profile.base

import app.activitycallbacks.ActivityListenerHub as ActivityTracker
import app.ui.support2.UiHelpers
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.base3.BaseDataBindingActivity
import backpress.HostBackPressHandler as BackPressRegistration
import backpress.BackPressCallbackHolder
import app.inspector.ClickHandler as ClickActions
import app.permission.PermissionRequester as ProfileComponent
import app.config6.AppInfo as AppConfig
import contracts.IntentResultContract
import app.databinding5.ProfileBinding
import app.databinding5.ProfileMainBinding as ProfileContentBinding
import config.ParameterizedDependencyProvider
import expressions.ExpressionListener
import profilestate.InitialAction as ActionIdle
import callinfo.LoadingState as ContentLoading
import callinfo.RequestedState
import callinfo.FollowedState
import callinfo.UnfollowedState
import app.di9.GiftDialogListener
import app.profile.ProfileHeaderListener
import launcher.ProfileLauncher as ProfileHost
import insets.InsetsPadding
import io.garbebex.app.R
import io.garbebex.app.ui.follow.FollowersFragment
import io.garbebex.app.ui.profile.UserProfileActivity
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.valtara.ui.store.diamonds.DiamondStoreDialog
import io.garbebex.profile.ui.edit.EditProfileActivity
import app.profile.edit.EditProfileIntents
import androidx.activity.result.contract.ActivityResultContracts
import io.garbebex.profile.ui.image.ImageViewerActivity
import io.common.resources.TextProvider
import io.common.ui.fragment.BaseCoroutineFragment
import io.profile.api.editor.EditProfileProxy
import io.profile.domain.entity.profile.CommonUserProfile
import io.profile.domain.entity.profile.UserProfile
import io.profile.domain.entity.profile.UserV2Profile
import kotlin.LazyThreadSafetyMode
import backcallbacks.BackCallbackProvider as BackPressCallbackOwner
import account.AccountRepository as NetworkState
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import app.holders.WindowFlags as ProfilePlayerController
import app.listeners.AppBarFadeListener
import app.listeners.ClickIntervalListener
import app.listeners.ProfileStateObserver
import io.home.widgets.toolbar.collectWhileStarted
import app.listeners.NoOpListener
import app.listeners.ServiceProvider as ProfileDependencyProvider
import app.listeners.ProfileActionCallback as ProfileFragmentActions
import app.listeners.ProfileStateObserver as ProfileObservers
import app.listeners.ViewEventSink as ProfileShareLauncher
import receivers.MixingControllerWrapper as NsfwBroadcastReceiver
import app.dispatch.ActionDispatcher as ResultCallbacks
import app.profile.rooms.ProfileRoomsHost
import app.functions.ActionLambda as ProfileLambdas
import app.functions.StringUtils as StringChecks
import app.state2.TextProviderFactory as HomeToolbarActions
import app.state2.HomeToolbarConfiguration
import callbacks.HomeToolbarListener
import app.base3.GarbebexActivityNavigator as ActivityTransitions
import uilisteners.ProfileUiListener
import io.garbebex.app.ui.profile.base.ProfileActionInvoker as FollowActions

/**
 * Base profile screen shared by the concrete profile fragments.
 */
abstract class AbstractProfileFragment : BaseCoroutineFragment(R.layout.fragment_user_profile), ExpressionListener, ProfileRoomsHost, ProfileHeaderListener, ProfileUiListener, GiftDialogListener {

    /**
     * Assigned in onViewCreated and never cleared, so reading it earlier throws
     * UninitializedPropertyAccessException, and after onDestroyView it still holds the old view's
     * binding.
     */
    lateinit var screenBinding: ProfileBinding

    /** The screen's view model (the subclass's createComponent). */
    fun getViewModel(): AbstractProfileViewModel = createComponent() as AbstractProfileViewModel

    /**
     * Calls getViewModel on every read, so it returns whatever createComponent returns at that
     * moment; the cast throws ClassCastException if that is not an AbstractProfileViewModel.
     */
    override val profileViewModel: AbstractProfileViewModel get() = getViewModel()

    /**
     * Null until onViewCreated builds it; onResume and onPause skip the back-callback step while
     * it is null.
     */
    var backPressHandler: BackPressRegistration? = null

    /**
     * Each Lazy here uses SYNCHRONIZED mode, so its provider runs at most once even if several
     * threads read it first; the value is typed Any and cast where it is used, so a type mismatch
     * only surfaces at that cast.
     */
    val networkState: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProfileDependencyProvider(this, 6))
    val profileAnalytics: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProfileDependencyProvider(this, 7))
    val sessionProvider: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProfileDependencyProvider(this, 8))
    val navigator: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProfileDependencyProvider(this, 9))
    val activityTracker: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProfileDependencyProvider(this, 10))
    val playerController: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProfileDependencyProvider(this, 11))
    val preferences: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProfileDependencyProvider(this, 12))
    /**
     * Unlike the lazies around it, this is resolved from Koin while the fragment object is being
     * constructed, with the fragment passed as the parameter.
     */
    val profileComponent: ProfileComponent = get { parametersOf(this) }
    val activityTransitions: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProfileDependencyProvider(this, 13))
    val deepLinks: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProfileDependencyProvider(this, 14))
    val imageLoader: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProfileDependencyProvider(this, 0))
    val shareLauncher: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProfileDependencyProvider(this, 1))
    val appConfig: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProfileDependencyProvider(this, 2))
    val messagePresenter: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProfileDependencyProvider(this, 3))
    val featureFlags: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProfileDependencyProvider(this, 4))
    /**
     * Uses a different provider that also receives an action object of kind 0; onViewCreated reads
     * it and casts it to HomeToolbarListener.
     */
    val toolbarListener: Lazy<Any> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ParameterizedDependencyProvider(15, this, ProfileFragmentActions(this, 0))
    )
    val permissionHelper: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProfileDependencyProvider(this, 5))
    /** The review / gallery screens' intent makers (ProfileActionProvider opens them), from Koin like profileComponent. */
    val reviewNavigator: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<app.profilenav.ReviewScreenNavigator>() }
    /** Opens the report sheet for this profile (ProfileActionCallback kind 7). */
    val reportLauncher = io.report.api.launcher.ReportLauncher()
    /** The remote-config tab list of the profile pager (ProfileStateObserver kind 2), from Koin. */
    val profileTabsProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<app.navigation.tabs.ProfileTabLoader>() }
    /**
     * Resolved from Koin on first read, the same way as reviewNavigator.
     */
    val galleryNavigator: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<app.profilenav.GalleryScreenNavigator>() }
    /** The notification permission prompt that ProfileStateObserver shows (the helper of kind 5). */
    val notificationPrompt get() = permissionHelper.value as app.notify2.NotificationPermissionHelper

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is created; openEditProfile launches it, and the result goes to the
     * callback of kind 24.
     */
    @Suppress("UNCHECKED_CAST")
    val editProfileLauncher = registerForActivityResult(IntentResultContract(6), ResultCallbacks(this, 24) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    /**
     * Registered with the activity in onResume and unregistered in onPause, so it only receives
     * broadcasts while the screen is resumed.
     */
    val nsfwReceiver = NsfwBroadcastReceiver(this, 6)

    /**
     * Kept as a field so that onPause can remove the same instance that onResume added; the tab
     * layout removes listeners by identity.
     */
    val scrollListener = NoOpListener()

    /**
     * Shows the diamond store in the child fragment manager, tagged with the dialog's simple class
     * name, and passes the enabled flag straight to newInstance.
     */
    final override fun onDimToggled(enabled: Boolean) {
        DiamondStoreDialog.newInstance("TELDETRA_PROFILE_PAGE", enabled)
            .show(childFragmentManager, DiamondStoreDialog::class.simpleName)
    }

    /**
     * requireActivity throws IllegalStateException if the gift arrives while the fragment is
     * detached.
     */
    final override fun onGiftSent2(request: RoomGiftRequest) {
        getViewModel().appUseCases.sendGift(requireActivity(), request)
    }

    /**
     * Derives the player state from the live view alone: VISIBLE activates it, while GONE or
     * INVISIBLE deactivates it.
     */
    fun updatePlayerVisibility() {
        setPlayerActive(isActive = screenBinding.header.profileLive.visibility == View.VISIBLE)
    }

    /**
     * Activating needs loaded profile details with a non-blank liveRoomUrl and an attached
     * activity, otherwise it changes nothing; deactivating needs none of these and passes the
     * fragment, not the activity, to clearSecureFlag.
     */
    fun setPlayerActive(isActive: Boolean) {
        if (isActive) {
            // If the details have not arrived yet, this returns without activating;
            // onProfileReceived calls updatePlayerVisibility again when they arrive, so activation
            // is retried then.
            val details = getViewModel().profileDetailsLiveData.value ?: return
            // Only attach the player when the profile has an intro video
            if (!StringChecks.isBlank(details.data.info.liveRoomUrl)) {
                val controller = playerController.value as ProfilePlayerController
                val activity = activity
                // activity is null while the fragment is detached, and in that case the secure
                // flag is skipped.
                if (activity != null) {
                    controller.enableSecureFlag(activity)
                }
            }
        } else {
            (playerController.value as ProfilePlayerController).clearSecureFlag(this)
        }
    }

    /**
     * Reads screenBinding, so it is only valid after onViewCreated.
     */
    fun getProfileContent(): ProfileContentBinding {
        return screenBinding.header
    }

    fun hasVisibleActivity(): Boolean {
        // True when at least one tracked activity is in picture-in-picture mode, so visible over this screen.
        val activities = (activityTracker.value as ActivityTracker).owner.createdActivities
        // lastOrNull returns null only when no activity matches, so an empty list of created
        // activities gives false.
        return activities.lastOrNull { UiHelpers.isInPictureInPictureModeCompat(it) } != null
    }

    /**
     * Does nothing when the profile is not loaded or hasAvatar is false; otherwise the avatar goes
     * to the viewer under the "photo" extra.
     */
    fun openProfilePhoto() {
        val profile = getViewModel().profileLiveData.value
        if (profile != null && profile.hasAvatar()) {
            val intent = Intent(requireContext(), ImageViewerActivity::class.java)
            intent.putExtra("photo", profile.bio.avatar)
            startActivity(intent)
        }
    }

    /**
     * Calls getViewModel at attach time, before any view exists, so createComponent must already
     * work here.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        getViewModel().appUseCases.giftComponent.diamondAcquirer.attach(this)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, and screenBinding still refers to the binding of the view being
        // destroyed.
        screenBinding.header.profileLive.destroyPlayer()
    }

    final override fun onPause() {
        super.onPause()

        // runCatching swallows the IllegalArgumentException that unregisterReceiver throws when
        // the receiver is not currently registered.
        runCatching { requireActivity().unregisterReceiver(nsfwReceiver) }

        // The callback is removed so that a paused screen does not handle back presses; onResume
        // adds it again.
        val handler = backPressHandler
        if (handler != null) {
            (handler.delegate as BackPressCallbackOwner).backCallback().remove()
        }

        getProfileContent().tabLayout.removeOnTabSelectedListener(scrollListener)
        screenBinding.header.profileLive.stop()

        // Clears the player's secure flag so it does not stay set while the screen is paused.
        setPlayerActive(isActive = false)
    }

    final override fun onResume() {
        super.onResume()

        // RECEIVER_NOT_EXPORTED keeps other apps from delivering broadcasts to this receiver, and
        // recent Android versions require a dynamically registered receiver to state its export
        // mode.
        val filter = IntentFilter("io.garbebex.app.fcm.nsfwbroadcast")
        ContextCompat.registerReceiver(requireActivity(), nsfwReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        // The callback is added without a lifecycle owner, so it stays on the dispatcher until it
        // is removed explicitly, which is why onPause removes it.
        backPressHandler?.let {
            (it.host as androidx.fragment.app.FragmentActivity).onBackPressedDispatcher
                .addCallback((it.delegate as BackPressCallbackOwner).backCallback())
        }
        // This listener and the player resume here pair with the removal and stop in onPause.
        getProfileContent().tabLayout.addOnTabSelectedListener(scrollListener)
        screenBinding.header.profileLive.resume()

        // Another visible activity is on top: keep the player stopped and hidden
        if (hasVisibleActivity()) {
            screenBinding.header.profileLive.stop()
            screenBinding.header.profileLive.visibility = View.GONE
            // The live view has just been set to GONE, so updatePlayerVisibility deactivates the
            // player; in the other branch the player follows whatever visibility the view already
            // has.
            updatePlayerVisibility()
        } else {
            updatePlayerVisibility()
        }
    }

    /**
     * The binding must be assigned before any later step that reads screenBinding or
     * getProfileContent, so the order of the steps below matters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new handler is built for each view, but it is only added to the back dispatcher later,
        // in onResume.
        backPressHandler = BackPressRegistration(
            27,
            requireActivity(),
            BackPressCallbackHolder(ProfileFragmentActions(this, 9)),
            false
        )

        // bind returns null when the view's layout is not a data binding layout, and the fragment
        // then fails with a bare RuntimeException.
        val binding = DataBindingUtil.bind<ProfileBinding>(view) ?: throw RuntimeException()
        screenBinding = binding
        // Stops the pager from saving and restoring its own state along with the view hierarchy.
        binding.header.viewPager.isSaveEnabled = false

        // Setting the view lifecycle owner lets the layout's binding expressions observe LiveData
        // only while the view exists.
        screenBinding.lifecycleOwner = viewLifecycleOwner
        screenBinding.header.setClickHandler(ClickIntervalListener(ProfileStateObserver(this, 7)))
        screenBinding.setProfileViewModel(getViewModel())
        InsetsPadding.apply(screenBinding.container, 6, true)
        InsetsPadding.apply(screenBinding.footer, 5, true)
        InsetsPadding.apply(screenBinding.header.cardView, 13, false)

        // Every observer is tied to viewLifecycleOwner, so each one is removed when the view is
        // destroyed, and a recreated view registers a fresh set without duplicates.
        getViewModel().profileLiveData.observe(viewLifecycleOwner, Observer(ProfileObservers(this, 2)))
        getViewModel().followStateLiveData.observe(viewLifecycleOwner, Observer(ProfileObservers(this, 3)))
        getViewModel().isSelfLiveData.observe(viewLifecycleOwner, Observer(ProfileObservers(this, 4)))
        getViewModel().actionLiveData.observe(viewLifecycleOwner, Observer(ProfileObservers(this, 5)))
        getViewModel().messageEvents.observe(viewLifecycleOwner, Observer(ProfileObservers(this, 6)))
        getViewModel().navigationEvents.observe(viewLifecycleOwner, Observer(ProfileObservers(this, 0)))

        // The emitted value is ignored; each emission only recomputes the player state from the
        // live view's visibility, and only while the view is at least started.
        viewLifecycleOwner.collectWhileStarted(getViewModel().liveRoomFlow) { updatePlayerVisibility() }

        getViewModel().notificationTriggerEvents.observe(viewLifecycleOwner, Observer(ProfileObservers(this, 1)))
        // A null profile is ignored, and a non-null one triggers updatePlayerVisibility.
        getViewModel().profileDetailsLiveData.observe(viewLifecycleOwner, Observer(::onProfileReceived))

        screenBinding.list.actionButton.setOnClickListener(ClickActions(this, 25))

        //Handle app bar fade
        getProfileContent().appBar.addOnOffsetChangedListener(
            AppBarFadeListener(
                view.context,
                getProfileContent()
            )
        )

        //Config toolbar
        val toolbar = screenBinding.header.viewToolbar
        // The toolbar takes its state from headerViewState, and reading toolbarListener.value
        // below creates that listener on first use.
        toolbar.setViewModel(getViewModel().headerViewState)
        toolbar.setConfiguration(
            HomeToolbarConfiguration(TextProvider.ResText(R.string.title_profile), HomeToolbarActions())
        )
        toolbar.setListener(toolbarListener.value as HomeToolbarListener)
    }

    private fun onProfileReceived(profile: UserV2Profile?) {
        if (profile != null) {
            updatePlayerVisibility()
        }
    }

    /**
     * Does nothing while no profile is loaded; the proxy's arguments are positional, so their
     * order must match the EditProfileProxy constructor.
     */
    fun openEditProfile() {
        val profile = getViewModel().profileLiveData.value
        val proxy = if (profile == null) {
            null
        } else {
            val bio = profile.bio
            val state = profile.state
            EditProfileProxy(
                bio.nickname,
                bio.name,
                bio.lastName,
                bio.bio,
                bio.birthDate,
                bio.birthTime,
                bio.birthPlace,
                bio.contactNumber,
                bio.countryCode,
                bio.avatarPath,
                bio.gender,
                bio.email,
                bio.country,
                bio.city,
                state.isGenderUpdated,
                state.isDobUpdated,
                state.isEmailVerified
            )
        }
        // Edit is launched only when a profile is loaded; the proxy carries the bio fields and the
        // gender, birth date and email flags.
        if (proxy != null) {
            val intent = EditProfileIntents.createIntent(requireContext(), proxy)
            // The transition options are built from the context and handed to the launcher through
            // the intent extra below.
            val options = (activityTransitions.value as ActivityTransitions).transitionOptions(requireContext())
            // The launcher takes the options bundle through the contract's options extra.
            intent.putExtra(ActivityResultContracts.StartActivityForResult.EXTRA_ACTIVITY_OPTIONS_BUNDLE, options)
            // The edited result returns through the callback of kind 24 given at registration.
            editProfileLauncher.launch(intent)
        }
    }

    // The header sends every click here; the clicked view's id tells which action it asks for: the headers' follow
    // button (view_user_profile_astro_creator_header_v27), the counters' followers and following rows (the own
    // header's stats row shows the followers).
    override fun onViewClick(view: View) {
        // profileId is null while no profile is loaded; the follower-row clicks then do nothing,
        // while the other ids still act.
        val profileId = getViewModel().profileLiveData.value?.userId
        when (view.id) {
            R.id.profile_header_avatar -> openProfilePhoto()
            R.id.view_user_profile_astro_creator_header_v27 -> onFollowClicked()
            R.id.profile_header_edit -> openEditProfile()
            R.id.profile_header_share -> shareProfile()
            // Both ids in this branch open the list with isFollowing set to true, and the row
            // below passes false.
            R.id.view_profile_counters_binding_1, R.id.view_user_profile_astro_creator_header_v23 -> profileId?.let { openFollowers(it, true) }
            R.id.view_profile_counters_binding_4 -> profileId?.let { openFollowers(it, false) }
        }
    }

    /**
     * For UnfollowedState or RequestedState, the action runs only when connected and logged in;
     * for FollowedState, it unfollows the loaded profile. Any other state, including a null value,
     * matches neither branch and does nothing: for example, null is neither Unfollowed nor
     * Requested, so it goes to the first branch and then fails the FollowedState check.
     */
    fun onFollowClicked() {
        val state = getViewModel().followStateLiveData.value
        if (state !is UnfollowedState && state !is RequestedState) {
            if (state is FollowedState) {
                val profile = getViewModel().profileLiveData.value
                if (profile != null) {
                    unfollow(profile)
                }
            }
        } else if ((networkState.value as NetworkState).isConnected()) {
            runWhenLoggedIn("TELDETRA_PROFILE_PAGE", FollowActions(this, 2))
        } else {
            // When offline, the follow action is replaced by a short toast built from a string
            // resource.
            Toast.makeText(requireContext(), requireContext().resources.getString(2132017188), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs [action] once the session is logged in; when it is not, the host activity's LoginFlow
     * starts the login under [source] first.
     */
    fun runWhenLoggedIn(source: String, action: () -> Any?) {
        (requireActivity() as BaseDataBindingActivity<*>).loginFlow.register(source) { action() }
    }

    /**
     * Runs only when a profile is loaded and loadingLiveData is not true; for example, a null
     * loading value gives null != true, so the refresh proceeds.
     */
    fun refreshProfile() {
        val viewModel = getViewModel()
        val profile: CommonUserProfile? = viewModel.profileLiveData.value
        if (profile != null && viewModel.loadingLiveData.value != true) {
            // Before the reload, the screen state is set to loading, the item list is emptied and
            // the action is reset to idle, so that observers show the loading state and no stale
            // items.
            viewModel.screenStateLiveData.value = ContentLoading
            viewModel.profileItemsBuilder.items.value = ArrayList()
            viewModel.actionLiveData.value = ActionIdle
            // The profile is reloaded by the same userId it already had.
            viewModel.loadProfileById(profile.userId)
        }
    }

    fun shareProfile() {
        val profile = getViewModel().profileLiveData.value ?: return
        val userName = profile.bio.nickname
        val url = "https://${(appConfig.value as AppConfig).host}/$userName"
        val launcher = shareLauncher.value as ProfileShareLauncher
        launcher.showShareDialog(childFragmentManager, url)
    }

    /**
     * Only acts when the context is a ProfileHost, and that context must also be a
     * UserProfileActivity, because the cast below throws otherwise.
     */
    fun openFollowers(profileId: String, isFollowing: Boolean) {
        val bundle = Bundle()
        bundle.putString("arg_profile_id", profileId)
        bundle.putBoolean("arg_is_following", isFollowing)
        val fragment: Fragment = FollowersFragment()
        fragment.arguments = bundle
        val host = context as? ProfileHost
        if (host != null) {
            val fragmentManager = (host as UserProfileActivity).supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // The followers list replaces the content of that container, and addToBackStack lets
            // Back return to the profile.
            transaction.replace(2131364152, fragment, null)
            transaction.setReorderingAllowed(true)
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    /**
     * Uses the same connectivity check and login gating as the follow path, with an action of kind
     * 20 that captures the given profile.
     */
    fun unfollow(profile: UserProfile) {
        if ((networkState.value as NetworkState).isConnected()) {
            runWhenLoggedIn("TELDETRA_PROFILE_PAGE", ProfileLambdas(20, this, profile))
        } else {
            Toast.makeText(requireContext(), getString(2132017188), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Declared for subclasses to implement; this class never calls it.
     */
    abstract fun setupProfileUi()
}
