package io.garbebex.valtara.ui.oto

import androidx.lifecycle.Lifecycle
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idleUntil
import io.garbebex.app.open
import io.garbebex.app.signIn
import io.garbebex.valtara.R
import androidx.navigation.fragment.findNavController
import io.profile.domain.entity.profile.CallInformation
import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.dm.VelveTraMemberPermission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import profile.UserProfileLauncher
import io.profile.api.launcher.ProfileNavigation
import io.garbebex.app.ui.profile.view.UserProfileFragment
import androidx.fragment.app.FragmentActivity
import app.valtara.session.AssetPlaceholderViewHolder
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.garbebex.app.views
import server.CallHandlers
import io.garbebex.app.homeTab
import io.garbebex.app.online
import io.garbebex.valtara.ui.home.oto.HomeSelveRenFragment
import io.garbebex.valtara.ui.home.oto.category.SelveRenCategoryFragment
import app.room.listener.ImageViewHolder
import server.StandIn
import settings.RoomSettings

/** A call from a past session's details: the invite reaches the other side through the stand-in, whose answer opens the call page. */
@RunWith(RobolectricTestRunner::class)
class CallStandInTest {

    @get:Rule
    val app = AppStartRule()

    @Before
    fun signedIn() = signIn()

    @Test
    fun aCallReachesTheOtherSideWhoseAnswerOpensTheCallPage() {
        startCallService()
        // Vikram takes video calls.
        val vikram = VelveTraMember("user-2", "m-user-2", "Vikram", "", profileType = "creator",
            permissions = VelveTraMemberPermission(true, false, false, false), pricePerMinute = 10)
        val details = openPastSession(vikram, CallInformation.Type.Video)
        click(details.binding.includedHeader.btnActionVideoCall)

        // The invite reached user-2, from user-1; user-2 answers (the stand-in's own call): the call page shows the call with Vikram.
        val page = answerAndOpenCallPage("user-1", "user-2")
        assertEquals(Lifecycle.State.RESUMED, page.lifecycle.currentState)
        assertEquals("Vikram Shah", page.binding.creatorView.binding.nameText.text.toString())
        // Vikram ends the call (the stand-in's own call): the page opens the call's rating.
        CallHandlers.endCallAs("user-2")
        assertTrue(idleUntil { page.findNavController().currentDestination?.id == R.id.ratingFragment })
    }

    @Test
    fun theVideoHalfOfAProfilesCallCardCallsTheUser() {
        startCallService()
        online()
        allowCamera()
        // Vikram's profile: the stand-in says he takes video calls and chats, so the profile shows its call card.
        val launcher = GlobalContext.get().get<UserProfileLauncher>()
        val screen = open(ProfileNavigation.createProfileIntentById(launcher, RuntimeEnvironment.getApplication(), "user-2")) as FragmentActivity
        val profile = fragments(screen.supportFragmentManager).filterIsInstance<UserProfileFragment>().single()
        val card = profile.getProfileContent().cardView
        assertTrue(idleUntil { card.childCount > 0 })
        // Both halves read as words with their prices, video then chat (they were the text's name).
        assertEquals(listOf("Talk now · 10/min", "Chat now · 5/min"), views(card).filterIsInstance<TextView>().filter { it.isShown && it.width > 0 }.map { it.text.toString() })
        click(card.findViewById(io.garbebex.app.R.id.bSelveRen))

        // The invite reaches Vikram, whose answer opens the call page with him.
        val page = answerAndOpenCallPage("user-1", "user-2")
        assertEquals("Vikram Shah", page.binding.creatorView.binding.nameText.text.toString())
        // The page's follow button and price read as words (they were the texts' names).
        assertEquals("Follow", page.binding.creatorView.binding.actionButton.text.toString())
        assertTrue(page.binding.titleLabel.text.endsWith("/min | Diamonds"))
    }

    @Test
    fun aQuickGiftTappedInACallIsSentAndShows() {
        startCallService()
        val vikram = VelveTraMember("user-2", "m-user-2", "Vikram", "", profileType = "creator",
            permissions = VelveTraMemberPermission(true, false, false, false), pricePerMinute = 10)
        click(openPastSession(vikram, CallInformation.Type.Video).binding.includedHeader.btnActionVideoCall)
        val page = answerAndOpenCallPage("user-1", "user-2")
        // The user has diamonds (the test's own credit) and chose one-click gifting before.
        StandIn.store.credit("user-1", 100)
        GlobalContext.get().get<RoomSettings>().store.putBoolean(true, "KEY_ONE_CLICK_GIFTING")

        // The call's quick gifts list the stand-in's gifts; the first one tapped is sent to Vikram.
        val gifts = page.binding.oneToOneChatContainer.binding.quickGifts
        assertTrue(idleUntil { gifts.childCount > 0 })
        // The rows the call's gift view shows (each row shows for its animation's length, then goes).
        val shown = mutableListOf<String>()
        page.binding.giftLayout.binding.liveGiftsView.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                views(child).filterIsInstance<TextView>().mapTo(shown) { it.text.toString() }
            }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        click((gifts.findViewHolderForAdapterPosition(0) as AssetPlaceholderViewHolder).binding!!.contentLayout)
        assertTrue(idleUntil { StandIn.store.table("sentGifts").isNotEmpty() })
        val sent = StandIn.store.table("sentGifts").single()
        assertEquals(listOf("user-2"), sent.getAsJsonArray("recipientIds").map { it.asString })
        // Its price left the wallet.
        val rose = StandIn.store.find("gifts", sent.get("productId").asString)!!
        assertEquals(100 - rose.get("minCost").asLong, StandIn.store.diamonds("user-1"))
        // The gift, back from the server, shows on the call page: Asha's rose.
        assertTrue(idleUntil { shown.any { "Asha" in it && rose.get("name").asString in it } })
    }

    @Test
    fun theCallsTabListsVikramWhoseCallButtonCallsHim() {
        // Asha takes no calls, so the home starts no call service for her: the call connects its socket itself.
        online()
        allowCamera()
        // The calls tab lists the stand-in's creators who take calls: Vikram.
        val tab = homeTab(io.garbebex.app.R.id.home_menu_calls) as HomeSelveRenFragment
        lateinit var row: ImageViewHolder
        assertTrue(idleUntil {
            val list = fragments(tab.childFragmentManager).filterIsInstance<SelveRenCategoryFragment>().firstOrNull()?.binding?.listView
            (0 until (list?.adapter?.itemCount ?: 0)).mapNotNull { list!!.findViewHolderForAdapterPosition(it) as? ImageViewHolder }
                .firstOrNull { it.binding.nameView.text.toString() == "Vikram" }?.also { row = it } != null
        })
        // His item's call button: the invite reaches him, whose answer opens the call page with him.
        click(row.binding.badgeView)
        val page = answerAndOpenCallPage("user-1", "user-2")
        assertEquals("Vikram Shah", page.binding.creatorView.binding.nameText.text.toString())
    }
}
