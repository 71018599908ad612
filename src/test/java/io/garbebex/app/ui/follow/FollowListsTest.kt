package io.garbebex.app.ui.follow

import android.widget.TextView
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
}
