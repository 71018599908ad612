package io.home.widgets.toolbar

import android.app.Activity
import android.content.Intent
import android.view.View
import callinfo.LoadingState
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.resumed
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.garbebex.app.ui.notification.NotificationActivity
import io.garbebex.app.ui.profile.UserProfileActivity
import io.garbebex.app.ui.profile.base.AbstractProfileFragment
import io.garbebex.profile.ui.details.ProfileArgument
import io.garbebex.profile.ui.edit.astro.EditAstroProfileActivity
import io.profile.api.domain.entity.AstroProfile
import io.profile.api.launcher.ProfileTab
import io.profile.data.repository.UserSessionStore
import io.search.internal.ui.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profilestate.InitialState

/** Taps on the home toolbar's views (layout_home_toolbar) reach the actions HomeToolbarView.onClick gives their ids. */
@RunWith(RobolectricTestRunner::class)
class HomeToolbarTest {

    @get:Rule
    val app = AppStartRule()

    /** The screen's toolbar view [id], asserted shown. */
    private fun toolbarView(screen: Activity, id: Int): View {
        val toolbar = views(screen.window.decorView).filterIsInstance<HomeToolbarView>().single()
        return toolbar.findViewById<View>(id).also { assertTrue(it.isShown) }
    }

    /**
     * The signed-in user's own profile page with its content shown. Offline its request fails; the content state is
     * posted as the view model posts it for a loaded profile, once the failed request has settled (at most 5 s).
     */
    private fun ownProfile(): UserProfileActivity {
        val context = RuntimeEnvironment.getApplication()
        val screen = resumed(open(UserProfileActivity.newIntent(context, ProfileArgument.Me, ProfileTab.Info))) as UserProfileActivity
        val page = fragments(screen.supportFragmentManager).filterIsInstance<AbstractProfileFragment>().single()
        val viewModel = page.getViewModel()
        settleUntil(5) { viewModel.screenStateLiveData.value != InitialState }
        viewModel.screenStateLiveData.value = LoadingState
        idle()
        return screen
    }

    @Test
    fun theTitleGoesBack() {
        signIn()
        val profile = AstroProfile(
            "user-1", "Asha", "Rao", "female", "1990-05-14", "", "Pune", "single", "engineer", "", "", 42, "", "", true,
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), EditAstroProfileActivity::class.java)
            .putExtra("ASTRO_PROFILE", profile).putExtra("_animation_enabled", true)
        val editor = resumed(open(intent))

        // The astro editor's back action (its transition config's third callback) finishes it.
        click(toolbarView(editor, R.id.home_toolbar_b_back))
        assertTrue(editor.isFinishing)
    }

    @Test
    fun theSearchIconOpensSearch() {
        signIn()
        // The profile page shows its toolbar's search icon to a teldetra account (AbstractProfileViewModel).
        GlobalContext.get().get<UserSessionStore>().saveProfileType("teldetra")
        val profile = ownProfile()

        click(toolbarView(profile, R.id.home_toolbar_g_search))
        assertEquals(SearchActivity::class.java.name, shadowOf(profile).nextStartedActivity?.component?.className)
    }

    @Test
    fun theBellOpensNotifications() {
        signIn()
        val profile = ownProfile()
        // A loaded own profile turns its toolbar's notifications on (AbstractProfileViewModel.bindProfileResult).
        fragments(profile.supportFragmentManager).filterIsInstance<AbstractProfileFragment>().single()
            .getViewModel().headerViewState.notificationsEnabled.value = true
        idle()

        click(toolbarView(profile, R.id.home_toolbar_a_notifications))
        assertEquals(NotificationActivity::class.java.name, shadowOf(profile).nextStartedActivity?.component?.className)
    }
}
