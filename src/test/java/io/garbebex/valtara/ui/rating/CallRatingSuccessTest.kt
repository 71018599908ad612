package io.garbebex.valtara.ui.rating

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.oto.SelveRenFragment
import io.garbebex.valtara.ui.oto.boundCallService
import io.garbebex.valtara.ui.oto.leaveCall
import io.garbebex.valtara.ui.oto.openCallPage
import io.garbebex.valtara.ui.rating.success.RoomRatingSuccessFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The call's rating, as leaving a one-to-one call opens it, and what its submit opens. */
@RunWith(RobolectricTestRunner::class)
class CallRatingSuccessTest {

    @get:Rule
    val app = AppStartRule()

    @Before
    fun signedIn() = signIn()

    /** The call page, its service bound, once the call was left: the page's graph shows the call's rating. */
    private fun leftCall(): SelveRenFragment {
        val service = boundCallService()
        val page = openCallPage()
        leaveCall(service)
        return page
    }

    @Test
    fun submittingTheRatingShowsItsSuccessPage() {
        val page = leftCall()
        val nav = page.findNavController()
        assertEquals(R.id.ratingFragment, nav.currentDestination?.id)
        val rating = fragments(page.requireActivity().supportFragmentManager).filterIsInstance<RoomRatingFragment>().single()
        // What the rating's submit button calls; offline the request fails, and the screen opens its success page on
        // either outcome.
        ViewModelProvider(rating)[RatingViewModel::class.java].submitRating(4f, "")
        settleUntil(10) { nav.currentDestination?.id == R.id.ratingSuccessFragment }
        assertEquals(R.id.ratingSuccessFragment, nav.currentDestination?.id)
        val success = fragments(page.requireActivity().supportFragmentManager)
            .filterIsInstance<RoomRatingSuccessFragment>().single()
        assertEquals(Lifecycle.State.RESUMED, success.lifecycle.currentState)
        assertTrue(success.binding.moreIcon.isShown)
        // Its icon's tap goes back to the rating.
        click(success.binding.moreIcon)
        assertEquals(R.id.ratingFragment, nav.currentDestination?.id)
    }
}
