/*
 * Runs the app's home screen: a bottom navigation bar with one navigation graph per tab, plus
 * deeplink routing, a captcha sheet, an app-rating prompt, an update notice and push/inbox setup.
 * In onCreate an entry action is resolved, either from the launch Intent's data or from a stored
 * last entry point. That action picks the starting tab, the menu is built, the view-model
 * observers are wired, and the same action is finally handed to processDeeplink. onNewIntent feeds
 * later deeplinks through that same processDeeplink path. Lifecycle callbacks keep helper state in
 * step with the activity: the back callback while resumed, the live-binding started flag while
 * started, and the inbox handler until destroy.
 */
package io.garbebex.home.ui.root

import io.garbebex.R
import navigation.BottomNavHost
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import appupdate.AppUpdateManager
import backcallbacks.BackCallbackProvider
import backdelegates.HomeBackDelegate
import backpress.HostBackPressHandler as BackPressHandler
import app.base3.BaseDataBindingActivity
import app.base3.GarbebexActivityNavigator
import app.base3.StatusBarUtils
import bundles.toStringMap
import captchalisteners.CaptchaResultListener
import captchasheet.CaptchaBottomSheet
import checks.Preconditions
import clevertap.CleverTapInstance
import com.clevertap.android.sdk.PushPermissionResponseListener as PermissionResponseListener
import com.google.firebase.messaging.FirebaseMessaging
import com.hosseiniseyro.apprating.AppRatingDialog
import com.hosseiniseyro.apprating.AppRatingDialogFragment
import app.compat.ContextResources
import app.config6.AppInfo as AppCredentials
import app.home.databinding.HomeMenuBinding as ActivityGarbebexHomeBinding
import app.deeplink.AstroHelp as AstroHelpDeeplink
import app.deeplink.AstroHome as AstroHomeDeeplink
import app.deeplink.TelviLio as TelviLioDeeplink
import app.deeplink.AstroQuality as AstroQualityDeeplink
import app.deeplink.CallFeatureDeeplink
import app.deeplink.DeeplinkNavigator
import app.deeplink.DiamondHistory as DiamondHistoryDeeplink
import app.deeplink.Diamonds as DiamondsDeeplink
import app.deeplink.FeedOptionsDeeplink
import app.deeplink.FeedOptionsDeeplink2
import app.deeplink.FeedOptionsDeeplink3
import deeplink.FirstTabDeeplink
import app.deeplink.Kundli as KundliDeeplink
import app.deeplink.PathDeeplink
import app.deeplink.PathDeeplink2
import app.deeplink.ProductCenterDeeplink
import app.deeplink.RoomMediaDeeplink
import deeplink.ScreenOpener
import deeplink.SecondTabDeeplink
import deeplink.TabsSessionCallback
import deeplink.ThirdTabDeeplink
import app.deeplink.WebView as WebViewDeeplink
import defaults.selectedMenuItemId
import entrypoint.EntryPointStore as DataEntry
import entrypoints.EntryPointResolver
import executors.ImageExecutors
import fallback.WebFallbackStrategy
import fallbackrunnables.FallbackLaunchRunnable
import app.home.ui2.AppRatingListener
import app.home.ui2.ClevertapFragmentCallbacks
import helpers.FragmentLifecycleObserver
import holders.TokenHolder
import homeparts.CaptchaEventHandler
import homeparts.HomeClevertapHandler
import homeparts.ProfileIconTarget
import homeparts.ProfileIconViewModel
import hometabs.AstroHubTabSelection
import hometabs.AstroQualityTabSelection
import app.feed.CallsFeedEntry
import app.feed.ChatFeedEntry
import app.feed.LiveFeedEntry
import hometabs.FirstTabSelection
import hometabs.SecondTabSelection
import hometabs.ThirdTabSelection
import identity.PackageToken
import identity.SigningInfoFingerprints
import imageoptions.ImageRequestOptions
import insets.InsetsApplier
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.home.ui.root.captcha.CaptchaViewModel
import io.garbebex.home.ui.root.menu.factory.core.IllegalMenuConfigException
import io.garbebex.valtara.component.garbebex.LiveRoomComponent
import io.garbebex.valtara.component.live.binding.LiveBindingManager
import io.garbebex.valtara.ui.LiveRoomActivity
import io.garbebex.valtara.ui.launcher.RoomEntryConfig
import io.garbebex.valtara.ui.video.resume.LiveRoomResumeDialog as ResumeRoomDialog
import io.common.resources.resolveText
import io.common.ui.domain.entity.MenuItem
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.manager.CallController
import io.garbebex.profile.ui.details.ProfileArgument
import io.profile.api.launcher.ProfileTab
import io.profile.api.launcher.buildIntent
import launchcallbacks.LaunchCompletionCallback
import profile.launcher.createProfileIntentWithDefaultTab
import launchers.ProfileOpenAction
import legacyidentity.SignatureFingerprints
import libclasses.CircleCropTransformation
import libclasses.TrustedWebIntentBuilder
import listeners.ListenerHolder
import maps.MapFactory
import menuclicks.MenuClickListener
import menus.MenuEntry
import nav.NavigationGraph
import navlisteners.NavigationItemListener
import navsetup.setGraphs
import navsync.BottomNavigationSync
import notice.NoticeBuilder
import noticeview.Notice
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import permissionhandling.AppPermissions
import app.permission.PermissionRequester
import profilemenu.ProfileMenuItemProvider
import profilepicture.DefaultPicture
import profilepicture.ProfilePictureState
import profilepicture.RemotePicture
import pushtoken.PushTokenRegistrar
import rateprefs.RatePreferences
import rating.RatingDialogListener
import ratingconfig.RatingPrompt
import resumeroom.ResumeRoomAction
import resumeroom.ShowResumeDialog
import serviceconnections.TabsServiceConnection
import sessionrunnables.SessionLaunchRunnable
import tabs.HomeTabSelection
import tasks.NavigatorTask
import tasks.QueuedTask
import tasksuccess.SuccessListenerAdapter
import tracking.Tracker
import typesets.InsetTypes
import weblaunch.WebLauncher
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Besides hosting the home UI, the activity serves as the rating dialog's listener, the
 * push-permission listener and the BottomNavHost that pages query for the bar height.
 */
class GarbebexHomeActivity : BaseDataBindingActivity<ActivityGarbebexHomeBinding>(R.layout.activity_home),
    RatingDialogListener, PermissionResponseListener, BottomNavHost {

    var extraState: Any? = null

    /**
     * Receives this activity and the app credentials in onCreate; the four rating callbacks below
     * only forward to it.
     */
    private val appRatingListener = AppRatingListener()
    /**
     * Built at construction with this activity. Its handler is set in onCreate and cleared in
     * onDestroy, so callbacks arriving after destroy find no handler.
     */
    private val clevertapCallbacks = ClevertapFragmentCallbacks(get(), this)

    /**
     * Home view model that supplies the menu configuration, the tab and room LiveData observed in
     * onCreate, the room tracker and poller, and the data used in onDestroy.
     */
    override val eventSource: GarbebexHomeViewModel by viewModel()
    private val profileIconViewModel: ProfileIconViewModel by viewModel()
    private val captchaViewModel: CaptchaViewModel by viewModel()
    private val liveBindingManager: LiveBindingManager by inject()
    private val ratingPrompt: RatingPrompt by inject()
    private val profileMenuItemProvider: ProfileMenuItemProvider by inject()
    /**
     * Resolved eagerly at construction with this activity as its parameter, unlike the lazily
     * injected fields around it.
     */
    private val permissionsRequester: PermissionRequester = get { parametersOf(this) }
    private val tracker: Tracker by inject()
    private val liveRoomComponent: LiveRoomComponent by inject()
    /**
     * Lazy, so it is only created when onActivityResult or the update check in onCreate first
     * touches it.
     */
    private val appUpdateManager by lazy { AppUpdateManager(this) }
    private val appCredentials: AppCredentials by inject()
    private val activityNavigator: GarbebexActivityNavigator by inject()
    /**
     * Takes loginFlow from the base class as a parameter; being lazy, loginFlow is read only on
     * the first deeplink resolution.
     */
    private val deeplinkNavigator: DeeplinkNavigator by inject { parametersOf(this, loginFlow) }
    private val entryPointResolver: EntryPointResolver by inject()
    /**
     * Its delegate's back callback is added to the dispatcher in onResume and removed in onPause,
     * so it is active only while the activity is resumed.
     */
    private val backPressHandler = BackPressHandler(27, this, HomeBackDelegate(this), false)

    /**
     * measuredHeight is 0 until the bar has gone through a measure pass, so early callers get 0.
     */
    val bottomNavHeight: Int
        get() = binding.bottomNavigation.measuredHeight

    /** The home pages keep clear of the bottom bar by this height. */
    override fun getBottomNavigationHeight(): Int = bottomNavHeight

    /**
     * Routes a resolved entry action. A room-media deeplink opens the live room screen, and a
     * web-view deeplink opens in a custom tab with fallbacks. Every other type is dispatched
     * through the navigator's delegate, and a null action restores the live room component
     * instead.
     */
    fun processDeeplink(action: DataEntry?) {
        if (action != null) {
            val navigator = deeplinkNavigator
            val context = navigator.context
            // The uri may be null. The branches below that force it with !! throw when it is
            // missing, except in the room branch, where runCatching absorbs the failure.
            val uri = action.uri as Uri?
            if (action is RoomMediaDeeplink) {
                // Any failure here, such as a missing uri or an activity that cannot start, is
                // swallowed and nothing is opened.
                runCatching {
                    val intent = Intent(context, LiveRoomActivity::class.java)
                    // CLEAR_TOP together with SINGLE_TOP makes an existing LiveRoomActivity
                    // receive the intent instead of a second instance being stacked on top.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intent.putExtra("ARG_DATA", RoomEntryConfig.Deeplink("DEEPLINK", uri!!))
                    context.startActivity(intent)
                }
            } else if (action is WebViewDeeplink) {
                val launcher = WebLauncher(context)
                val intentBuilder = TrustedWebIntentBuilder(uri)
                val sessionCallback = TabsSessionCallback()
                val completionCallback = LaunchCompletionCallback(1)
                val fallbackStrategy = WebFallbackStrategy(7, navigator, uri)
                val launchContext = launcher.context
                val launchMode = launcher.launchMode
                val providerPackage = launcher.providerPackage
                // Mode 0 goes through the custom tabs service, opening at once if a session exists
                // and binding first if not. Any other mode hands straight to the fallback
                // strategy.
                if (launchMode == 0) {
                    val launchWithSession = SessionLaunchRunnable(launcher, intentBuilder, completionCallback, 15)
                    if (launcher.session != null) {
                        launchWithSession.run()
                    } else {
                        // Runs only when no session exists yet. The fallback runnable is prepared
                        // so that a failed connection still opens the page another way.
                        val launchFallback = FallbackLaunchRunnable(launcher, fallbackStrategy, intentBuilder, completionCallback, 9)
                        // An existing service connection is reused, and only its callbacks and
                        // application context are replaced for this launch.
                        if (launcher.serviceConnection == null) {
                            launcher.serviceConnection = TabsServiceConnection(launcher, sessionCallback)
                        }
                        val connection = launcher.serviceConnection as TabsServiceConnection
                        // Once connected, the connection runs the same session launch used above;
                        // on failure it runs the fallback.
                        connection.onConnected = launchWithSession
                        connection.onFailed = launchFallback
                        connection.setApplicationContext(launchContext.applicationContext)
                        val intent = Intent("android.support.customtabs.action.CustomTabsService")
                        // The service intent is limited to the provider package only when one is
                        // known.
                        if (!TextUtils.isEmpty(providerPackage)) {
                            intent.setPackage(providerPackage)
                        }
                        launchContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)
                    }
                } else {
                    fallbackStrategy.launch(launchContext, intentBuilder, providerPackage, completionCallback)
                }
                // Remember the provider's signing token unless running on ARC
                if (!launchContext.packageManager.hasSystemFeature("org.chromium.arc")) {
                    val packageManager = launchContext.packageManager
                    var token: TokenHolder? = null
                    // Devices on API 28 and above read fingerprints from signing info, and older
                    // ones from signatures. An unknown package is logged and yields null.
                    val fingerprints = try {
                        (if (Build.VERSION.SDK_INT >= 28) SigningInfoFingerprints() else SignatureFingerprints())
                            .fingerprints(packageManager, providerPackage)
                    } catch (e: PackageManager.NameNotFoundException) {
                        Log.e("PackageIdentity", "Could not get fingerprint for package.", e)
                        null
                    }
                    // A token is built only when fingerprints were found. An IOException while
                    // creating it is logged and leaves the token null.
                    if (fingerprints != null) {
                        try {
                            token = TokenHolder(PackageToken.create(providerPackage, fingerprints), 10)
                        } catch (e: IOException) {
                            Log.e("Token", "Exception when creating token.", e)
                        }
                    }
                    val sharedPreferences = launcher.tokenStore.context.applicationContext
                        .getSharedPreferences("com.google.androidbrowserhelper", 0)
                    // Without a token, the stored one is removed, so a token from an earlier
                    // provider is not kept. Otherwise a copy of the token bytes is stored
                    // Base64-encoded under the same key.
                    if (token == null) {
                        sharedPreferences.edit().remove("SharedPreferencesTokenStore.TOKEN").apply()
                    } else {
                        val bytes = (token.value as PackageToken).bytes
                        val encoded = Base64.encodeToString(bytes.copyOf(), 3)
                        sharedPreferences.edit().putString("SharedPreferencesTokenStore.TOKEN", encoded).apply()
                    }
                }
            } else {
                // The when has no else branch, so action types not listed here are ignored.
                val activityNavigator = navigator.delegate
                when (action) {
                    is PathDeeplink2 -> {
                        val url = uri!!.toString()
                        // The navigator's context is cast to Activity here, so this branch needs
                        // that context to be an activity.
                        context.startActivity(activityNavigator.webViewIntent(context as android.app.Activity, true, false, url), activityNavigator.transitionOptions(context))
                    }
                    is AstroHomeDeeplink -> {
                        val intent = activityNavigator.astroProIntent(context)
                        // The incoming path is placed behind a leading "/" on an "app" scheme URI,
                        // which becomes the data of the intent returned by astroProIntent.
                        intent.data = Uri.Builder().scheme("app").path("/" + uri!!.path).build()
                        context.startActivity(intent, activityNavigator.transitionOptions(context))
                    }
                    is AstroHelpDeeplink -> navigator.loginFromDeeplink(NavigatorTask(25, navigator, action.url))
                    is FeedOptionsDeeplink -> navigator.loginFromDeeplink(ScreenOpener(navigator, 0))
                    is ProductCenterDeeplink -> {
                        context.startActivity(navigator.profileLauncher.buildIntent(context, action.center))
                    }
                    is PathDeeplink -> navigator.loginFromDeeplink(NavigatorTask(24, navigator, action.path))
                    is DiamondsDeeplink -> navigator.loginFromDeeplink(ScreenOpener(navigator, 1))
                    is DiamondHistoryDeeplink -> navigator.loginFromDeeplink(ScreenOpener(navigator, 2))
                    is KundliDeeplink -> {
                        context.startActivity(createProfileIntentWithDefaultTab(context, ProfileArgument.Me, ProfileTab.Kundli), activityNavigator.transitionOptions(context))
                    }
                    is CallFeatureDeeplink -> {
                        // Calls started from a deeplink use the All filter and are tagged with the
                        // "DEEPLINK" source.
                        navigator.callController.dispatchCall(action.callFeature, true, CallController.FilterType.All, "DEEPLINK")
                    }
                    is FeedOptionsDeeplink3 -> navigator.loginFromDeeplink(NavigatorTask(23, action.feedOptions, navigator))
                }
            }
        } else {
            // A null action reaches this point both from onCreate with no entry point and from
            // onNewIntent without data.
            liveRoomComponent.restore()
        }
    }

    /**
     * Rebuilds the bottom bar and its navigation graphs for a tab selection, where null lets the
     * menu factory choose. It returns silently when the nav host fragment is absent. It runs from
     * onCreate and again whenever updateTabs receives true.
     */
    fun updateMainMenu(selection: HomeTabSelection?) {
        val fragment = supportFragmentManager.findFragmentById(2131362985) as? NavHostFragment ?: return
        val menuConfigUseCase = eventSource.menuConfigUseCase
        // Any exception from the configured factory, not only menu-config errors, switches to the
        // default entries below.
        val menuState = try {
            menuConfigUseCase.factory.create(selection)
        } catch (e: Exception) {
            // Fall back to the default menu when the configured one cannot be built
            val entries = menuConfigUseCase.fallback.defaults.entries
            val list = ArrayList<MenuEntry>()
            // The fallback keeps the fixed order HOME, CHAT_ROOM, ASTRO_HUB, PRIVATE_CALL, PROFILE
            // and skips any entry that has no default. If only HOME and PROFILE exist, the bar
            // gets exactly those two items.
            entries.entryFor(MenuItem.HOME)?.let { list.add(it) }
            entries.entryFor(MenuItem.CHAT_ROOM)?.let { list.add(it) }
            entries.entryFor(MenuItem.ASTRO_HUB)?.let { list.add(it) }
            entries.entryFor(MenuItem.PRIVATE_CALL)?.let { list.add(it) }
            entries.entryFor(MenuItem.PROFILE)?.let { list.add(it) }
            // The entries' own mapping for the selection wins. selectedMenuItemId is consulted
            // only when that mapping yields null.
            val selectedId = entries.selectedIdFor(selection) ?: selectedMenuItemId(selection, list)
            val arguments = selection?.toBundle()
            MenuState(selectedId, arguments, list)
        }
        // A null tint list leaves the icons in their own colors, which the profile picture set
        // later relies on.
        binding.bottomNavigation.itemIconTintList = null
        val bottomNav = binding.bottomNavigation
        val navController = fragment.navController
        // Clearing first keeps repeated calls from adding duplicate items.
        bottomNav.menu.clear()
        val menuEntries = menuState.entries as ArrayList<MenuEntry>
        // Only entries with a graph contribute one, so the graph list can be shorter than the
        // menu. A value of -1 marks an absent icon, graph or destination.
        val graphs = ArrayList<NavigationGraph>(menuEntries.size)
        menuEntries.forEachIndexed { _, entry ->
            val menu = bottomNav.menu
            val title = entry.text.resolveText(bottomNav.context)
            val item = menu.add(0, entry.identifier, 0, title)
            if (entry.icon != -1) {
                item.setIcon(entry.icon)
            }
            val navigationView = binding.bottomNavigation
            // Each item's click goes to a combined listener that wraps one listener for the
            // navigation view and one for this activity.
            item.setOnMenuItemClickListener(
                MenuClickListener(arrayOf(MenuClickListener(navigationView), MenuClickListener(this)))
            )
            if (entry.graphRes != -1) {
                val graph = navController.navInflater.inflate(entry.graphRes)
                if (entry.destinationRes != -1) {
                    // When set, the entry's destination replaces the start destination declared in
                    // the inflated graph.
                    graph.setStartDestination(entry.destinationRes)
                }
                graphs.add(graph)
            }
        }
        // Hands all graphs, the selected item id and the selection's arguments to setGraphs, which
        // installs them on the nav controller.
        setGraphs(navController, graphs, menuState.selectedId, menuState.arguments as Bundle?)
        bottomNav.setOnItemSelectedListener(NavigationItemListener(navController, 12))
        // The bar is held weakly, so the controller's destination listener does not keep the view
        // alive.
        val reference = WeakReference(bottomNav)
        val destinationListener = BottomNavigationSync(reference, navController)
        navController.addOnDestinationChangedListener(destinationListener)
        // The listener is called once by hand with the current top destination, so the bar matches
        // navigation that happened before it was registered. An empty back stack skips this.
        val backStack = navController.currentBackStack.value
        if (!backStack.isEmpty()) {
            val entry = backStack.last()
            val destination = entry.destination
            entry.arguments
            destinationListener.onDestinationChanged(navController, destination)
        }
        // Reselection is handled against the nav host fragment, while plain selection uses the nav
        // controller.
        binding.bottomNavigation.setOnItemReselectedListener(NavigationItemListener(fragment, 29))
    }

    /**
     * Shows the captcha sheet only when called with false while the bottom bar is visible. A call
     * with true does nothing. The sheet is configured entirely through its arguments bundle: black
     * colors, fixed texts and a six-character code.
     */
    fun updateCaptchaSheetVisibility(visible: Boolean) {
        if (!visible && binding.bottomNavigation.visibility == View.VISIBLE) {
            val resultListener = CaptchaResultListener()
            val bundle = Bundle()
            bundle.putString("EXTRA_CAPTCHA_TITLE", "Captcha Verification")
            bundle.putString(
                "EXTRA_CAPTCHA_DESCRIPTION",
                "The operation you are about to do cannot be reversed or undone. Please proceed if you are certain this is what you would like to do."
            )
            bundle.putInt("EXTRA_CAPTCHA_LINE_COLOR", Color.BLACK)
            bundle.putInt("EXTRA_CAPTCHA_TEXT_COLOR", Color.BLACK)
            bundle.putString("EXTRA_CAPTCHA_POSITIVE_BUTTON_TEXT", "OK")
            bundle.putInt("EXTRA_CAPTCHA_POSITIVE_BUTTON_TEXT_COLOR", Color.BLACK)
            bundle.putString("EXTRA_CAPTCHA_NEGATIVE_BUTTON_TEXT", "CANCEL")
            bundle.putInt("EXTRA_CAPTCHA_NEGATIVE_BUTTON_TEXT_COLOR", Color.BLACK)
            bundle.putInt("EXTRA_CAPTCHA_NEGATIVE_BUTTON_TEXT_COLOR", Color.BLACK)
            bundle.putInt("EXTRA_CAPTCHA_CODE_LENGTH", 6)
            val sheet = CaptchaBottomSheet()
            sheet.listener = resultListener
            sheet.arguments = bundle
            // The tag is the name under which the fragment manager keeps the sheet.
            sheet.show(supportFragmentManager, "CAPTCHA_BOTTOM_SHEET")
        }
    }

    /**
     * The rating dialog callbacks from here down only forward to appRatingListener, which was
     * given this activity and the credentials in onCreate.
     */
    override fun onRatingChanged(rating: Int) {
        appRatingListener.onRatingChanged(rating)
    }

    override fun onNegativeButtonClicked() {
        appRatingListener.onNegativeButtonClicked()
    }

    override fun onNeutralButtonClicked() {
        appRatingListener.onNeutralButtonClicked()
    }

    override fun onPositiveButtonClicked(rating: Int, comment: String) {
        appRatingListener.onPositiveButtonClicked(rating, comment)
    }

    /**
     * After an update flow returns with request code 126 and RESULT_OK, and only in update type 0,
     * a five-second notice is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val updateManager = appUpdateManager
        if (requestCode == 126 && resultCode == RESULT_OK && updateManager.updateType == 0) {
            // The update manager holds its activity weakly. The notice appears only while that
            // activity is alive and has a content view.
            val activity = updateManager.activityReference.get()
            if (activity != null && activity.window.decorView.findViewById<View>(android.R.id.content) != null) {
                val message = activity.resources.getString(2132017204)
                val noticeBuilder = NoticeBuilder(activity)
                noticeBuilder.text = message
                noticeBuilder.durationMillis = 5000
                Notice(noticeBuilder).show()
            }
        }
    }

    /**
     * Builds the home screen in a fixed order. An entry action is resolved first and turned into a
     * tab selection, then the menu is built from that selection. After that the observers and the
     * rating, update, push and affiliate setup run, and the action reaches processDeeplink last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.data
        var selection: HomeTabSelection? = null
        val action: DataEntry?
        if (data != null) {
            // Clearing the data means the same Intent, seen again, does not resolve the deeplink a
            // second time.
            intent.data = null
            val extras = intent.extras
            action = deeplinkNavigator.resolveDeeplink(data, extras?.toStringMap() ?: emptyMap())
        } else {
            val resolver = entryPointResolver
            val store = resolver.store
            // The stored value is compared with the configured menu names joined by ", ". If the
            // stored value is "HOME, CHAT_ROOM" but the menu now loads "HOME, PROFILE", the new
            // value is stored and the last entry point is cleared, so the action becomes null.
            val remoteEntryPoint = store.get("", "key_remote_entry_point") as String
            var configuredEntryPoint = ""
            try {
                val items = resolver.menuBuilder.loadMenuItems(resolver.configSource.getProfileTypeState().isTeldetra())
                configuredEntryPoint = items.map { it.name }.joinToString()
            } catch (e: IllegalMenuConfigException) {
            }
            val unchanged = configuredEntryPoint == remoteEntryPoint
            if (!unchanged) {
                store.put(configuredEntryPoint, "key_remote_entry_point")
            }
            if (!unchanged) {
                store.put("", "key_last_entry_point")
            }
            val lastEntryPoint = store.get("", "key_last_entry_point") as String
            // A blank last entry point produces no action. The tab selection then stays null and
            // processDeeplink restores the live room.
            action = if (lastEntryPoint.isBlank()) {
                null
            } else {
                val uri = Uri.parse(lastEntryPoint)
                resolver.parser.resolve(uri, emptyMap())
            }
        }
        StatusBarUtils.setStatusBarColors(this, android.R.color.white, 8)
        val insetsApplier = InsetsApplier()
        insetsApplier.paddingTypes = InsetTypes()
        insetsApplier.marginTypes = InsetTypes()
        insetsApplier.listeners = ArrayList()
        InsetsApplier.padding(insetsApplier, 2, 0, 6)
        insetsApplier.applyTo(binding.bottomNavigation)
        // This value is passed to startUpdate when the update feature mode is 2.
        val updateUpgradeFlag = 1
        // Maps the action onto a starting tab. A room-media action selects the live feed with
        // empty options only for Audio; other media types leave the selection null, so the factory
        // picks the tab.
        if (action is FeedOptionsDeeplink2) {
            selection = LiveFeedEntry(action.feedOptions)
        } else if (action is FeedOptionsDeeplink) {
            selection = CallsFeedEntry(action.feedOptions)
        } else if (action is FeedOptionsDeeplink3) {
            selection = ChatFeedEntry(action.feedOptions)
        } else if (action is TelviLioDeeplink) {
            selection = AstroHubTabSelection(action.url)
        } else if (action is AstroQualityDeeplink) {
            selection = AstroQualityTabSelection(action.url)
        } else if (action is FirstTabDeeplink) {
            selection = FirstTabSelection
        } else if (action is SecondTabDeeplink) {
            selection = SecondTabSelection
        } else if (action is ThirdTabDeeplink) {
            selection = ThirdTabSelection
        } else if (action is RoomMediaDeeplink) {
            val mediaType = action.mediaType
            val options = FeedOptions("", "")
            when (mediaType) {
                RoomMediaType.Audio -> selection = LiveFeedEntry(options)
                else -> {}
            }
        }
        // The menu is built before the observers below are registered, so handlers such as
        // renderProfileIcon can look up its items.
        updateMainMenu(selection)
        profileIconViewModel.profilePicture.observe(this, Observer(::renderProfileIcon))
        eventSource.tabLabelsEnabled.observe(this, Observer(::alignHomeTabLabelsVisibility))
        // One handler class serves all four captcha streams. Modes 0 to 3 tell the instances
        // apart.
        captchaViewModel.captchaEvents.verificationRequired.observe(this, Observer(CaptchaEventHandler(this, 0)))
        captchaViewModel.captchaState.observe(this, Observer(CaptchaEventHandler(this, 1)))
        captchaViewModel.captchaEvents.verificationResult.observe(this, Observer(CaptchaEventHandler(this, 2)))
        captchaViewModel.captchaError.observe(this, Observer(CaptchaEventHandler(this, 3)))
        eventSource.resumeRoomEvent.observe(this, Observer(::handleResumeRoomAction))
        eventSource.updateTabsEvent.observe(this, Observer(::updateTabs))
        val ratingListener = appRatingListener
        ratingListener.activity = this
        ratingListener.feedbackData = appCredentials
        ratingPrompt
        // Each dialog text is checked to be non-empty before it is stored, and the description
        // list must hold between one and six items. Here it holds five.
        val builder = AppRatingDialog.Builder()
        val positiveText = getString(2132019047)
        Preconditions.check(!TextUtils.isEmpty(positiveText), "text cannot be empty")
        val ratingData = builder.a
        ratingData.g.a = positiveText
        val negativeText = getString(2132017186)
        Preconditions.check(!TextUtils.isEmpty(negativeText), "text cannot be empty")
        ratingData.h.a = negativeText
        val neutralText = getString(2132019040)
        Preconditions.check(!TextUtils.isEmpty(neutralText), "text cannot be empty")
        ratingData.i.a = neutralText
        val noteDescriptions = listOf(
            getString(2132019042),
            getString(2132019045),
            getString(2132019046),
            getString(2132019044),
            getString(2132019043)
        )
        Preconditions.check(!noteDescriptions.isEmpty(), "list cannot be empty")
        Preconditions.check(noteDescriptions.size <= 6, "size of the list can be maximally 6")
        ratingData.o = ArrayList(noteDescriptions)
        val numberOfStars = ratingData.a
        Preconditions.check(5 <= numberOfStars, "default rating value should be between 0 and $numberOfStars")
        ratingData.b = 5
        ratingData.c = 3
        ratingData.d = 0
        ratingData.e = 12
        ratingData.f = 1
        val titleText = getString(2132019048)
        Preconditions.check(!TextUtils.isEmpty(titleText), "title cannot be empty")
        ratingData.j.a = titleText
        val descriptionText = getString(2132019041)
        Preconditions.check(!TextUtils.isEmpty(descriptionText), "description cannot be empty")
        ratingData.k.a = descriptionText
        val hintText = getString(2132019039)
        Preconditions.check(!TextUtils.isEmpty(hintText), "hint cannot be empty")
        ratingData.m.a = hintText
        ratingData.p = false
        ratingData.q = false
        val applicationContext = applicationContext
        val sharedPreferences = applicationContext.getSharedPreferences("android_rate_pref_file", 0)
        // A stored value of 0 means no install date yet, so the date is written only on the first
        // run.
        if (sharedPreferences.getLong("android_rate_install_date", 0L) == 0L) {
            RatePreferences.of(applicationContext).edit().putLong("android_rate_install_date", Date().time).apply()
        }
        // The counter grows by one on each onCreate of this activity, recreations included.
        val launchTimes = applicationContext.getSharedPreferences("android_rate_pref_file", 0)
            .getInt("android_rate_launch_times", 0) + 1
        RatePreferences.of(applicationContext).edit().putInt("android_rate_launch_times", launchTimes).apply()
        // Show the rating dialog once the launch count and waiting periods are reached
        if (applicationContext.getSharedPreferences("android_rate_pref_file", 0)
                .getBoolean("android_rate_is_agree_show_dialog", true)
            && applicationContext.getSharedPreferences("android_rate_pref_file", 0)
                .getInt("android_rate_launch_times", 0) >= ratingData.e
        ) {
            val installDate = applicationContext.getSharedPreferences("android_rate_pref_file", 0)
                .getLong("android_rate_install_date", 0L)
            val installDays = ratingData.d
            if (Date().time - installDate >= installDays * 86400000) {
                val remindDate = applicationContext.getSharedPreferences("android_rate_pref_file", 0)
                    .getLong("android_rate_remind_interval", 0L)
                val remindDays = ratingData.f
                if (Date().time - remindDate >= remindDays * 86400000) {
                    val ratingFragment = AppRatingDialogFragment()
                    val ratingArguments = Bundle()
                    ratingArguments.putSerializable("data", ratingData)
                    ratingFragment.arguments = ratingArguments
                    ratingFragment.show(supportFragmentManager, "")
                }
            }
        }
        // The update check runs only when the launch intent asks for it. Mode 0 disables it, mode
        // 2 starts update type 1, and any other value starts type 0.
        if (intent.getBooleanExtra("REQUIRE_APP_UPDATE_CHECK", false)) {
            val updateManager = appUpdateManager
            val updateMode = updateManager.featureConfig.getLongValue(GarbebexFeature.APP_UPDATE)
            if (updateMode != 0L) {
                updateManager.startUpdate(if (updateMode != 2L) 0 else updateUpgradeFlag)
            }
        }
        val clevertapHandler = HomeClevertapHandler(this, this, activityNavigator, tracker)
        val callbacks = clevertapCallbacks
        callbacks.handler = clevertapHandler
        val cleverTap = CleverTapInstance.getDefault(this)
        // Without a default CleverTap instance, the language push, the token registration and the
        // inbox listener are skipped. The fragment callbacks below are registered either way.
        if (cleverTap != null) {
            val language = callbacks.localeProvider.getSelectedLanguage().getCode()
            if (!TextUtils.isEmpty(language)) {
                val profile = MapFactory.of("Language", language)
                cleverTap.core.profileHandler.pushProfile(profile)
            }
            // The push token arrives asynchronously, and the registrar runs only on success.
            val task = FirebaseMessaging.getInstance().token
            val tokenRegistrar = PushTokenRegistrar(4, cleverTap, this)
            task.addOnSuccessListener(SuccessListenerAdapter(tokenRegistrar, 3))
            val listenerHolder = cleverTap.core.inboxListeners as ListenerHolder
            // The inbox listener is held weakly, so the CleverTap core does not keep the callbacks
            // alive.
            listenerHolder.listenerReference = WeakReference(callbacks)
        }
        // false registers the callbacks for this manager's fragments only, not for their child
        // fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentLifecycleObserver(callbacks, this), false)
        val affiliateUseCase = eventSource.menuHolder
        val affiliateStore = affiliateUseCase.presenter.preferences
        // Drop the affiliate id once its validity period has passed
        if ((affiliateStore.get("", "key_aff_id") as String).length > 0) {
            val validityDays = affiliateUseCase.handler.getLongValue(GarbebexFeature.AFFILIATE_VALIDITY_DAY)
            val createdTime = (affiliateStore.get(0L, "key_createdTime") as Number).toLong()
            // toDays truncates. With a validity of 30 days, an id created 30.9 days ago counts as
            // 30 and is kept; at 31 days it is cleared.
            val elapsed = System.currentTimeMillis() - createdTime
            var elapsedDays = 0L
            try {
                elapsedDays = TimeUnit.MILLISECONDS.toDays(elapsed)
            } catch (e: Exception) {
            }
            if (validityDays < elapsedDays) {
                affiliateStore.put("", "key_aff_id")
            }
        }
        // Runs after the menu and observers exist. A null action restores the live room.
        processDeeplink(action)
        val launchIntent = intent
        val targetScreen = launchIntent.getStringExtra("target_screen")
        // A notification that targets the own profile queues an action under "NOTIFICATION" in
        // loginFlow that opens the profile on its Info tab.
        if (!targetScreen.isNullOrEmpty() && targetScreen == "own_profile") {
            val profileTab = ProfileTab.Info
            val openProfile = ProfileOpenAction(20, this, profileTab)
            loginFlow.register("NOTIFICATION", QueuedTask(openProfile, 16))
        }
    }

    /**
     * On destroy, the room tracker is released and the dynamic-icon feature value is written to
     * profile prefs. That value is read back, with 0 as the default, and applied as the launcher
     * icon, and the inbox handler is detached.
     */
    override fun onDestroy() {
        super.onDestroy()
        eventSource.roomTracker.release()
        val homeViewModel = eventSource
        val dynamicAppIcon = homeViewModel.featureConfig.getLongValue(GarbebexFeature.DYNAMIC_APP_ICON_CHANGE).toInt()
        val profileRepository = homeViewModel.profileRepository
        profileRepository.prefs.put(dynamicAppIcon, "isDynamicAppIcon")
        val iconMode = (profileRepository.prefs.get(0, "isDynamicAppIcon") as Number).toInt()
        homeViewModel.launcherIconSwitcher.setLauncherIcon(iconMode)
        clevertapCallbacks.handler = null
    }

    /**
     * The nav host's controller gets the first chance to go up. Only when it cannot, or the host
     * is missing, does the default behavior run.
     */
    override fun onNavigateUp(): Boolean {
        val fragment = supportFragmentManager.findFragmentById(2131362985) as? NavHostFragment
            ?: return super.onNavigateUp()
        return fragment.navController.navigateUp() || super.onNavigateUp()
    }

    /**
     * Unlike onCreate, there is no stored entry-point fallback here. An intent without data leads
     * to processDeeplink(null), which restores the live room.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val data = intent.data
        val action = if (data != null) {
            val extras = intent.extras
            deeplinkNavigator.resolveDeeplink(data, extras?.toStringMap() ?: emptyMap())
        } else {
            null
        }
        processDeeplink(action)
    }

    /**
     * Removed before super.onPause, which pairs with the addCallback in onResume.
     */
    override fun onPause() {
        (backPressHandler.delegate as BackCallbackProvider).backCallback().remove()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The room status poller is restarted only when it has no job or its job is no longer
        // active, so resuming does not start a second one.
        eventSource.resumeRoom()
        val roomStatusPoller = eventSource.roomStatusPoller
        val job = roomStatusPoller.job
        if (job == null || !job.isActive) {
            roomStatusPoller.start()
        }
        // The delegate's back callback is added to the host's dispatcher on each resume, after
        // being removed in onPause.
        val handler = backPressHandler
        (handler.host as androidx.fragment.app.FragmentActivity).onBackPressedDispatcher
            .addCallback((handler.delegate as BackCallbackProvider).backCallback())
    }

    override fun onStart() {
        super.onStart()
        // The live-binding flag follows the started state: it is true between onStart and onStop.
        liveBindingManager.lifecycleState.isStarted = true
    }

    override fun onStop() {
        super.onStop()
        liveBindingManager.lifecycleState.isStarted = false
    }

    /**
     * The accepted value is not consulted. The push-notification permission is requested with a
     * null callback in every case.
     */
    override fun onPushPermissionResponse(accepted: Boolean) {
        permissionsRequester.requestPermissions(arrayOf(AppPermissions.pushNotifications), null)
    }

    /**
     * Sets the profile tab icon. A default picture uses the local drawable, and a remote picture
     * loads a circle-cropped bitmap with that drawable as placeholder and error image. A menu
     * without the profile item leaves the default case unchanged.
     */
    private fun renderProfileIcon(state: ProfilePictureState) {
        val entry = profileMenuItemProvider.profileMenuItem()
        val icon = entry.icon
        val itemId = entry.identifier
        if (state is DefaultPicture) {
            val menu = binding.bottomNavigation.menu
            val item = menu.findItem(itemId)
            if (item != null) {
                item.setIcon(ContextResources.getDrawable(this, icon))
            }
        } else if (state is RemotePicture) {
            val request = com.bumptech.glide.Glide.with(this).asBitmap().load(state.url)
            // Circle crop options are built once and shared
            if (ImageRequestOptions.circleCropOptions == null) {
                val options = ImageRequestOptions(0).transform(CircleCropTransformation()) as ImageRequestOptions
                if (options.isLocked && !options.isAutoCloneEnabled) {
                    throw IllegalStateException("You cannot auto lock an already locked options object, try clone() first")
                }
                options.isAutoCloneEnabled = true
                options.isLocked = true
                ImageRequestOptions.circleCropOptions = options
            }
            val styledRequest = request.apply(
                (ImageRequestOptions.circleCropOptions.placeholder(icon) as ImageRequestOptions).error(icon)
            )
            // The target receives the item id, so the loaded bitmap is applied to the profile menu
            // item.
            styledRequest.into(ProfileIconTarget(this, itemId))
        }
    }

    private fun alignHomeTabLabelsVisibility(visible: Boolean) {
        // true maps to label mode 1 and false to mode 2.
        binding.bottomNavigation.labelVisibilityMode = if (visible) 1 else 2
    }

    private fun handleResumeRoomAction(action: ResumeRoomAction) {
        if (action is ShowResumeDialog) {
            val tag = ResumeRoomDialog::class.simpleName
            // A dialog is shown only when none with the same tag exists, so repeated resume events
            // do not stack dialogs.
            if (supportFragmentManager.findFragmentByTag(tag) == null) {
                ResumeRoomDialog().show(supportFragmentManager, tag)
            }
        }
    }

    /**
     * false is ignored. true rebuilds the menu with a null selection, so the factory chooses the
     * selected tab.
     */
    private fun updateTabs(update: Boolean) {
        if (update) {
            updateMainMenu(null)
        }
    }
}
