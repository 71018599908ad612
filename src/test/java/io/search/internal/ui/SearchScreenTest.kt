package io.search.internal.ui

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import callbacks.HomeToolbarListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.profile.data.repository.UserSessionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import io.auth.domain.entity.authorization.AuthorizationTarget
import io.garbebex.auth.presentation.ui.AuthorizationActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Search, opened by a signed-in user from the home toolbar's search action, offline. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    @get:Rule
    val app = AppStartRule()

    private lateinit var home: GarbebexHomeActivity

    /** The home toolbar's listener, as the profile tab's toolbar holds it. */
    private fun toolbar(): HomeToolbarListener {
        home = Robolectric.buildActivity(GarbebexHomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.activity_home_v2).selectedItemId = R.id.home_menu_menu
        shadowOf(Looper.getMainLooper()).idle()
        val tab = home.supportFragmentManager.findFragmentById(R.id.activity_home_v1)!!.childFragmentManager.primaryNavigationFragment!!
        return (tab.javaClass.getField("permissionChecker").get(tab) as Lazy<*>).value as HomeToolbarListener
    }

    @Test
    fun theToolbarsSearchActionOpensSearch() {
        val toolbar = toolbar()
        GlobalContext.get().get<UserSessionStore>().setUserId("user-1")

        toolbar.onActionEightPressed()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent?.component?.className)
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Lifecycle.State.RESUMED, search.lifecycle.currentState)
        val content = search.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        val root = (content.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        fun texts(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap(::texts)
        assertTrue("Search members" in texts(root))
    }

    @Test
    fun aSignedOutUsersSearchAsksForSignInFirst() {
        toolbar().onActionEightPressed()

        // The sign-in screen opens for a login; search waits for its result.
        val signIn = shadowOf(home).nextStartedActivity
        assertEquals(AuthorizationActivity::class.java.name, signIn?.component?.className)
        assertEquals(AuthorizationTarget.LOGIN, signIn.getParcelableExtra<AuthorizationTarget>("TARGET"))
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
