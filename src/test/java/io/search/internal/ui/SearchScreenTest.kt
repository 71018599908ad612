package io.search.internal.ui

import androidx.lifecycle.Lifecycle
import io.garbebex.app.AppStartRule
import io.garbebex.app.open
import io.garbebex.app.profileToolbar
import io.garbebex.app.texts
import io.garbebex.app.composeRoot
import io.garbebex.app.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import io.auth.domain.entity.authorization.AuthorizationTarget
import io.garbebex.auth.presentation.ui.AuthorizationActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import io.garbebex.app.nodes
import io.garbebex.app.settleUntil
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Search, opened by a signed-in user from the home toolbar's search action. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theToolbarsSearchActionOpensSearch() {
        val (toolbar, home) = profileToolbar()
        signIn()

        toolbar.onActionEightPressed()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent?.component?.className)
        val search = open(intent) as SearchActivity
        assertEquals(Lifecycle.State.RESUMED, search.lifecycle.currentState)
        assertTrue("Search members" in texts(composeRoot(search.window.decorView)))
    }

    @Test
    fun aSignedOutUsersSearchAsksForSignInFirst() {
        val (toolbar, home) = profileToolbar()
        toolbar.onActionEightPressed()

        // The sign-in screen opens for a login; search waits for its result.
        val signIn = shadowOf(home).nextStartedActivity
        assertEquals(AuthorizationActivity::class.java.name, signIn?.component?.className)
        assertEquals(AuthorizationTarget.LOGIN, signIn.getParcelableExtra<AuthorizationTarget>("TARGET"))
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
