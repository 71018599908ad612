package io.garbebex.profile.ui

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.battle.viewmodel.ProfileInfoFragment
import app.profile.ui2.ProfileInfoAdapter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.garbebex.app.AppStartRule
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.resumed
import io.garbebex.app.ui.profile.view.UserProfileFragment
import io.profile.api.domain.entity.UserGender
import io.profile.api.launcher.ProfileNavigation
import io.profile.domain.entity.profile.CommonUserProfile
import io.profile.domain.entity.profile.UserProfile
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import profile.UserProfileLauncher

/** Another user's profile with the info tab its remote config names: the tab's page (the layout it inflates by number) shows its sections list. */
@RunWith(RobolectricTestRunner::class)
class ProfileInfoPageTest {

    @get:Rule
    val app = AppStartRule()

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun theInfoTabShowsItsSectionsList() {
        val pending = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("OTHER_TAB" to "[\"profile\"]"))
        while (!pending.isComplete) idle()
        val launcher = GlobalContext.get().get<UserProfileLauncher>()
        val screen = resumed(open(ProfileNavigation.createProfileIntentById(launcher, context, "user-2"))) as FragmentActivity
        val profileScreen = fragments(screen.supportFragmentManager).filterIsInstance<UserProfileFragment>().single()

        // The profile the screen's load delivers.
        val bio = UserProfile.Bio("Ann", "Ann", "Lee", UserGender.FEMALE, "", "", "", "IN", "", "", "", "", "", "", "")
        val state = UserProfile.State(false, false, false, false, false, true, true)
        val meta = CommonUserProfile.Meta(0, 0, 0, 0, 0, false, false, null)
        profileScreen.getViewModel().profileLiveData.value = UserProfile("user-2", bio, state, meta)
        idle()

        val page = fragments(profileScreen.childFragmentManager).filterIsInstance<ProfileInfoFragment>().single()
        assertTrue((page.requireView() as RecyclerView).adapter is ProfileInfoAdapter)
    }
}
