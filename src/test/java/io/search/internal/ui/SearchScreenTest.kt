package io.search.internal.ui

import androidx.lifecycle.Lifecycle
import io.garbebex.app.AppStartRule
import io.garbebex.app.open
import io.garbebex.app.homeSearch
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
import io.garbebex.app.views
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Search, opened from the search icon of the home's toolbar (the served flag HOME_SEARCH shows it). */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theToolbarsSearchActionOpensSearch() {
        signIn()
        val home = homeSearch()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent?.component?.className)
        val search = open(intent) as SearchActivity
        assertEquals(Lifecycle.State.RESUMED, search.lifecycle.currentState)
        assertTrue("Search members" in texts(composeRoot(search.window.decorView)))
    }

    @Test
    fun aSignedOutUsersSearchAsksForSignInFirst() {
        val home = homeSearch()

        // The sign-in screen opens for a login; search waits for its result.
        val signIn = shadowOf(home).nextStartedActivity
        assertEquals(AuthorizationActivity::class.java.name, signIn?.component?.className)
        assertEquals(AuthorizationTarget.LOGIN, signIn.getParcelableExtra<AuthorizationTarget>("TARGET"))
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun typedNamesFindASeededUserAndTheSeededAstro() {
        signIn()
        val home = homeSearch()
        val search = open(shadowOf(home).nextStartedActivity) as SearchActivity
        // Nothing draws here, so the result list composes its rows only when the screen is measured.
        val screen = views(search.window.decorView).filterIsInstance<RootForTest>().first()
        fun shown() = screen.measureAndLayoutForTest().let { texts(composeRoot(search.window.decorView)) }
        fun type(text: String, name: String) {
            val field = nodes(composeRoot(search.window.decorView)).first { SemanticsActions.SetText in it.config }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            settleUntil(10) { name in shown() }
        }

        type("vikr", "Vikram")
        assertEquals(listOf("Vikram"), shown())
        type("meer", "Meera")
        assertEquals(listOf("Meera"), shown())
    }
}
