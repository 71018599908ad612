package io.garbebex.app

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import callbacks.HomeToolbarListener
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.auth.data.credentials.CredentialsProvider
import io.profile.data.repository.UserSessionStore
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import server.StandIn
import server.str
import java.time.Duration

// What the screen tests do to reach and read a screen, once for all of them.

/** Runs what is due on the main looper. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Gives the device the ANDROID_ID every Android device has (Robolectric leaves it unset): the profile's request sends
 * it as its User-Agent (GarbebexProfileNetworkService.getUserProfile), which a null fails.
 */
fun deviceId() = Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")

/**
 * The device online: its Wi-Fi network has internet access (Robolectric's has no capabilities, which the app reads as
 * offline), and Android tells the app's network callbacks that it is available; [on] false: the network has no
 * capabilities again (offline).
 */
fun online(on: Boolean = true) {
    val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        if (on) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (on) shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    })
    if (on) shadowOf(manager).networkCallbacks.forEach { it.onAvailable(manager.activeNetwork!!) }
}

/** Signs the stand-in's seeded user-1 in (see signInAs). */
fun signIn() = signInAs("user-1")

/**
 * Signs the stand-in's user [userId] in as a finished sign-in leaves the session (SaveAuthorizationManager): a token the
 * stand-in handed out where the app's requests read it, the user's id, name and username.
 */
fun signInAs(userId: String) {
    val koin = GlobalContext.get()
    val user = StandIn.store.user(userId)!!
    koin.get<UserSessionStore>().apply {
        setUserId(userId)
        setUserName(user.str("name").orEmpty())
        setNickName(user.str("username").orEmpty())
    }
    // The token last, as the sign-in saves it: its listener finds the user id there (TokenPreferenceListener).
    koin.get<CredentialsProvider>().saveValue(StandIn.store.newToken(userId), "token")
}

/** Starts the activity [intent] names as Android does (created, started, resumed, shown), then runs the main looper. */
fun open(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<out Activity>
    return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
}

/** [activity], asserted to have come up: its lifecycle reached RESUMED. */
fun <A : Activity> resumed(activity: A): A =
    activity.also { assertEquals(Lifecycle.State.RESUMED, (it as LifecycleOwner).lifecycle.currentState) }

/** Opens the home screen and selects the tab [item] of its bottom navigation: that tab's screen. */
fun homeTab(item: Int): Fragment {
    val home = Robolectric.buildActivity(GarbebexHomeActivity::class.java).setup().get()
    home.findViewById<BottomNavigationView>(R.id.activity_home_v2).selectedItemId = item
    idle()
    return home.supportFragmentManager.findFragmentById(R.id.activity_home_v1)!!.childFragmentManager.primaryNavigationFragment!!
}

/** The home's bottom navigation item that shows the label [label], tapped: that tab's screen. */
fun tapHomeTab(home: Activity, label: String): Fragment {
    val navigation = home.findViewById<BottomNavigationView>(R.id.activity_home_v2)
    click(views(navigation).first { item -> item.hasOnClickListeners() && views(item).any { it is TextView && it.isShown && it.text.toString() == label } })
    return (home as GarbebexHomeActivity).supportFragmentManager.findFragmentById(R.id.activity_home_v1)!!.childFragmentManager.primaryNavigationFragment!!
}

/**
 * Taps, as a user does, the innermost shown Compose control under [view] that shows [word]: as its text or as its icon's
 * description.
 */
fun tapWord(view: View, word: String) {
    val control = views(view).filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.last { node ->
        SemanticsActions.OnClick in node.config && node.size.width > 0 &&
            nodes(node).any { word in texts(it) || word in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    }
    ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
    control.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}

/** The home opened on its first tab, the live feed, and its toolbar's search icon tapped: the home, which starts what it opens. */
fun homeSearch(): Activity {
    val home = open(Intent(RuntimeEnvironment.getApplication(), GarbebexHomeActivity::class.java))
    tapWord(home.window.decorView, "Search")
    return home
}

/**
 * Signs the stand-in's astrologer (user-3, a teldetra account) in, her profile's type kept in the session as the app keeps
 * it from her earlier run's profile (ProfileSettingsManager.setProfile): her home starts with the astrologer's menu.
 */
fun signInAstrologer() {
    signInAs("user-3")
    GlobalContext.get().get<UserSessionStore>().saveProfileType(StandIn.store.user("user-3")!!.str("profileType")!!)
}

/** The astrologer signed in, her home opened, and its "Menu" tab (the menu settings) and that tab's row [label] tapped: the home, which starts the row's screen. */
fun menuSettingsRow(label: String): Activity {
    signInAstrologer()
    val home = open(Intent(RuntimeEnvironment.getApplication(), GarbebexHomeActivity::class.java))
    tapWord(tapHomeTab(home, "Menu").requireView(), label)
    return home
}

/** Taps [view] as a user does: after the app's click debouncer's first second (it drops earlier clicks). */
fun click(view: View) {
    ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
    view.performClick()
    idle()
}

/** [fm]'s fragments and, under each added one, its children's, depth first. */
fun fragments(fm: FragmentManager): List<Fragment> =
    fm.fragments.flatMap { listOf(it) + (if (it.isAdded) fragments(it.childFragmentManager) else emptyList()) }

/** [view] and every view under it, depth first: what a screen test looks through for a shown view or text. */
fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

/** The root semantics node of the first Compose content under [view]. */
fun composeRoot(view: View): SemanticsNode =
    views(view).filterIsInstance<RootForTest>().first().semanticsOwner.unmergedRootSemanticsNode

/** [node] and every node under it, depth first. */
fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

/** The texts [node] and the nodes under it show, in order. */
fun texts(node: SemanticsNode): List<String> =
    nodes(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

/** The home toolbar's listener, as the profile tab [tab] holds it. */
fun homeToolbar(tab: Fragment): HomeToolbarListener =
    (tab.javaClass.getField("permissionChecker").get(tab) as Lazy<*>).value as HomeToolbarListener

/** Opens the home screen on its profile tab: the home toolbar's listener the tab holds, and the home screen (it starts what the toolbar's actions open). */
fun profileToolbar(): Pair<HomeToolbarListener, GarbebexHomeActivity> {
    val tab = homeTab(R.id.home_menu_menu)
    return homeToolbar(tab) to tab.requireActivity() as GarbebexHomeActivity
}

/** Runs the main looper until [done] holds (answers from other threads come back through it), at most [seconds] s: whether it held. */
fun idleUntil(seconds: Int = 20, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < end) {
        idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

/** Idles the main looper, its clock running with real time, while a screen's IO work (database, the absent network) runs on real threads, until [done] holds, at most [seconds] s. */
fun settleUntil(seconds: Int, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
