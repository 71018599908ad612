package io.garbebex.profile.ui.review

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import app.profilenav.ReviewScreenNavigator
import io.garbebex.app.AppStartRule
import io.garbebex.app.composeDispatchResumed
import io.garbebex.app.composeRoot
import io.garbebex.app.open
import io.garbebex.app.resumed
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.texts
import io.garbebex.app.views
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.SocialProfileHandlers
import server.obj

/** A profile's reviews screen, opened as the profile's reviews action opens it, lists the reviews others posted. */
@RunWith(RobolectricTestRunner::class)
class ReviewScreenTest {

    @get:Rule
    val app = AppStartRule()

    @Before
    fun resumeCompose() = composeDispatchResumed()

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun aPostedReviewIsListedOnTheProfilesReviews() {
        signIn()
        // Vikram rates user-1 after a call, as his rating screen posts it.
        SocialProfileHandlers.postReview("user-2", "user-1", 5, obj("comment" to "Clear and kind reading", "roomType" to "pc"))
        val navigator = GlobalContext.get().get<ReviewScreenNavigator>()
        val screen = resumed(open(navigator.reviewIntent(RuntimeEnvironment.getApplication(), "user-1")))

        // Nothing draws here: the list composes its rows when the screen is measured.
        val root = views(screen.window.decorView).filterIsInstance<RootForTest>().first()
        fun shown() = root.measureAndLayoutForTest().let { texts(composeRoot(screen.window.decorView)) }
        settleUntil(10) { "Clear and kind reading" in shown() }
        assertTrue(shown().toString(), shown().containsAll(listOf("Vikram", "Clear and kind reading")))
    }
}
