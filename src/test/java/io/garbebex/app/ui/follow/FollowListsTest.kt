package io.garbebex.app.ui.follow

import android.view.View
import android.widget.TextView
import io.profile.api.launcher.ProfileNavigation
import profile.UserProfileLauncher
import server.SocialHandlers
import io.garbebex.app.click
import io.garbebex.app.R
import io.garbebex.app.domain.usecase.SwitchUserFollowStateUseCase
import io.garbebex.app.AppStartRule
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.garbebex.app.online
import kotlinx.coroutines.runBlocking
import navigation.FollowerNavigator
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A follow, as a profile's follow button sends it, and the follow lists the profile's counters open. */
@RunWith(RobolectricTestRunner::class)
class FollowListsTest {

    @get:Rule
    val app = AppStartRule()

    /** The texts the follow list of [userId] (its followers or its followings) shows once loaded with [expected]. */
    private fun followList(userId: String, followers: Boolean, expected: String): List<String> {
        val intent = GlobalContext.get().get<FollowerNavigator>().createIntent(RuntimeEnvironment.getApplication(), userId, followers)
        val list = open(intent)
        fun shown() = views(list.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        settleUntil(10) { shown().any { expected in it } }
        return shown()
    }

    @Test
    fun aFollowedUserIsInTheFollowingListAndTheirFollowersCount() {
        signIn()
        // Online, as the follow asks first.
        online()
        assertTrue(runBlocking { GlobalContext.get().get<SwitchUserFollowStateUseCase>().switchUserFollowState("user-2") }.getOrNull()!!)

        val following = followList("user-1", followers = false, expected = "Vikram")
        assertTrue("Vikram" in following)
        assertTrue("1 following" in following)
        val followers = followList("user-2", followers = true, expected = "Asha")
        assertTrue("Asha" in followers)
        assertTrue("1 followers" in followers)
    }

    /** The shown text [text] on [activity]'s screen, once it shows (at most 10 s). */
    private fun shown(activity: android.app.Activity, text: String): View? {
        fun find() = views(activity.window.decorView).firstOrNull { it is TextView && it.isShown && it.width > 0 && it.text.toString() == text }
        settleUntil(10) { find() != null }
        return find()
    }

    @Test
    fun anotherUsersFollowButtonFollowsThem() {
        signIn()
        online()
        val profile = open(ProfileNavigation.createProfileIntentById(GlobalContext.get().get<UserProfileLauncher>(), RuntimeEnvironment.getApplication(), "user-2"))

        click(shown(profile, profile.getString(R.string.profile_follow))!!)

        assertTrue(shown(profile, profile.getString(R.string.profile_following)) != null)
        assertTrue(SocialHandlers.isFollowing("user-1", "user-2"))
    }

    @Test
    fun theOwnProfilesFollowersCountOpensTheFollowersList() {
        server.StandIn.store.add("follows", server.obj("follower" to "user-2", "following" to "user-1"))
        signIn()
        online()
        val profile = open(GlobalContext.get().get<navigation.MenuNavigator>().getProfileIntent(RuntimeEnvironment.getApplication()))

        // The count row (the count is its first text) lists the user's followers.
        click(shown(profile, "1")!!.parent as View)

        assertTrue(shown(profile, "Vikram") != null)
    }
}
