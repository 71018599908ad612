package io.garbebex.profile.ui.review

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.battle.viewmodel.ProfileInfoFragment
import app.profile.ui2.ProfileInfoAdapter
import app.review3.ReviewItem
import app.teldetra.list.CountItem
import android.widget.ImageView
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.profile.api.launcher.ProfileNavigation
import profile.UserProfileLauncher
import server.StandIn
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.composeRoot
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.idleUntil
import io.garbebex.app.nodes
import io.garbebex.app.open
import io.garbebex.app.resumed
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.texts
import io.garbebex.app.views
import io.garbebex.app.online
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.SelveRenActivity
import io.garbebex.valtara.ui.oto.SelveRenFragment
import io.garbebex.valtara.ui.oto.openPastSession
import io.garbebex.valtara.ui.oto.startCallService
import io.garbebex.valtara.ui.rating.RoomRatingFragment
import io.profile.domain.entity.profile.CallInformation
import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.dm.VelveTraMemberPermission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.CallHandlers
import server.SocialProfileHandlers
import server.num

/** The rating after a call posts a review of the other side, which their profile and its reviews screen show. */
@RunWith(RobolectricTestRunner::class)
class ReviewScreenTest {

    @get:Rule
    val app = AppStartRule()

    /** The root of the first Compose content under [view], measured: nothing draws here, and lazy lists compose their rows when measured. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun measured(view: android.view.View): SemanticsNode =
        views(view).filterIsInstance<RootForTest>().first().let { it.measureAndLayoutForTest(); composeRoot(view) }

    @Test
    fun aReviewPostedByTheRatingAfterACallIsShownOnTheProfileAndItsReviews() {
        signIn()
        startCallService()
        // user-1 calls Vikram from a past session; he answers, then ends the call: the page opens the call's rating.
        val vikram = VelveTraMember("user-2", "m-user-2", "Vikram", "", profileType = "creator",
            permissions = VelveTraMemberPermission(true, false, false, false), pricePerMinute = 10)
        click(openPastSession(vikram, CallInformation.Type.Video).binding.includedHeader.btnActionVideoCall)
        assertTrue(idleUntil { CallHandlers.callInvitesTo("user-2").isNotEmpty() })
        CallHandlers.acceptCallAs("user-2", CallHandlers.callInvitesTo("user-2").single().get("_id").asString)
        val started = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(idleUntil { started.peekNextStartedActivity()?.component?.className == SelveRenActivity::class.java.name })
        val call = open(started.nextStartedActivity) as SelveRenActivity
        val page = fragments(call.supportFragmentManager).filterIsInstance<SelveRenFragment>().single()
        assertTrue(idleUntil { page.binding.oneToOneContainer.isShown })
        CallHandlers.endCallAs("user-2")
        assertTrue(idleUntil { page.findNavController().currentDestination?.id == R.id.ratingFragment })

        // Five stars, a comment, submitted.
        val rating = fragments(call.supportFragmentManager).filterIsInstance<RoomRatingFragment>().single()
        fun ratingNodes() = nodes(measured(rating.requireView()))
        settleUntil(5) { ratingNodes().any { SemanticsActions.SetText in it.config } }
        // The stars follow the rating's label; the fifth.
        ratingNodes().dropWhile { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } != listOf(rating.getString(R.string.slide_for_rating)) }.filter { SemanticsActions.OnClick in it.config }[4]
            .config[SemanticsActions.OnClick].action!!.invoke()
        ratingNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Clear and kind reading"))
        idle()
        ratingNodes().last { SemanticsActions.OnClick in it.config && rating.getString(R.string.submit) in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(idleUntil { page.findNavController().currentDestination?.id == R.id.ratingSuccessFragment })
        assertEquals(5L, SocialProfileHandlers.reviews("user-2").single().num("rating"))

        // Vikram's profile (a creator on the server, its info tab as the remote config names it), on a connected device:
        // the info tab shows his rating and user-1's review; the rating row's chevron opens his reviews, which list it.
        StandIn.store.user("user-2")!!.addProperty("profileType", "CREATOR")
        online()
        val pending = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("OTHER_TAB" to "[\"profile\"]"))
        while (!pending.isComplete) idle()
        val launcher = GlobalContext.get().get<UserProfileLauncher>()
        val profile = resumed(open(ProfileNavigation.createProfileIntentById(launcher, RuntimeEnvironment.getApplication(), "user-2"))) as FragmentActivity
        settleUntil(10) { fragments(profile.supportFragmentManager).any { it is ProfileInfoFragment } }
        val info = fragments(profile.supportFragmentManager).filterIsInstance<ProfileInfoFragment>().single()
        val list = info.requireView() as RecyclerView
        settleUntil(10) { (list.adapter as ProfileInfoAdapter).currentList.any { it is ReviewItem } }
        // The rows are as tall as the page: each is read scrolled to.
        fun rowTexts(position: Int): List<String> {
            list.scrollToPosition(position)
            idle()
            return views(list).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }
        }
        val rows = (list.adapter as ProfileInfoAdapter).currentList
        assertTrue(rowTexts(rows.indexOfFirst { it is ReviewItem }).containsAll(listOf("Asha", "5.0", "Clear and kind reading")))
        val ratingRow = rating.getString(io.garbebex.app.R.string.teldetra_number_counter, "5.0")
        assertTrue(ratingRow in rowTexts(rows.indexOfFirst { it is CountItem }))
        click(views(list).filterIsInstance<ImageView>().single { it.isShown && it.hasOnClickListeners() })

        val screen = resumed(open(shadowOf(profile).nextStartedActivity))
        fun shown() = texts(measured(screen.window.decorView))
        settleUntil(10) { "Clear and kind reading" in shown() }
        assertTrue(shown().toString(), shown().containsAll(listOf("Asha", "Clear and kind reading")))
    }
}
