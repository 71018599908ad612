package io.garbebex.valtara.ui.home.dm

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.R
import io.garbebex.app.fragments
import io.garbebex.app.homeTab
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.auth.data.credentials.CredentialsProvider
import io.auth.domain.entity.authorization.AuthorizationTarget
import io.garbebex.auth.presentation.ui.AuthorizationActivity
import io.garbebex.database.entity.feed.EntityFeedMediaType
import io.garbebex.valtara.ui.home.storeFeedCategory
import io.garbebex.valtara.ui.home.dm.category.PaidChatCategoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.google.gson.JsonArray
import server.StandIn

/** The chat tab's rooms: the chat's "default" category and its two sub categories, as a former start stored them and the stand-in serves them. */
@RunWith(RobolectricTestRunner::class)
class HomeChatRoomsTest {

    @get:Rule
    val app = AppStartRule()

    /** A former start stored the chat's "default" category with two sub categories: the chat tab, once it shows them. */
    private fun chatTabWithCachedCategories(): HomePaidChatFragment {
        storeFeedCategory(EntityFeedMediaType.Chat, "default", "Default")
        val tab = homeTab(R.id.home_menu_chat) as HomePaidChatFragment
        settleUntil(10) { tab.binding.tabLayout.tabCount == 2 && fragments(tab.childFragmentManager).any { it is PaidChatCategoryFragment && it.isResumed } }
        return tab
    }

    @Test
    fun cachedChatCategoriesShowTheirTabsAndARoomsPage() {
        val tab = chatTabWithCachedCategories()

        assertEquals(2, tab.binding.subCategoryPager.adapter?.itemCount)
        assertEquals(listOf("All", "New"), views(tab.binding.tabLayout).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() })
        val page = fragments(tab.childFragmentManager).filterIsInstance<PaidChatCategoryFragment>().first { it.isResumed }
        assertTrue(page.requireView().isShown)
    }

    /** Swiping to the second sub category shows its rooms page and selects it on the tab's view model. */
    @Test
    fun swipingToTheNextSubCategorySelectsIt() {
        val tab = chatTabWithCachedCategories()
        // The pager's listener is attached once the first page is selected.
        settleUntil(5) { tab.chatViewModel.selectedSubCategory.name == "All" }

        tab.binding.subCategoryPager.setCurrentItem(1, false)
        settleUntil(5) { fragments(tab.childFragmentManager).any { it is PaidChatCategoryFragment && it.isResumed && it.args.subCategory.name == "new" } }

        assertEquals("new", tab.chatViewModel.selectedSubCategory.name)
        val page = fragments(tab.childFragmentManager).filterIsInstance<PaidChatCategoryFragment>().first { it.isResumed }
        assertEquals("new", page.args.subCategory.name)
        assertTrue(page.requireView().isShown)
    }

    /** A cached grid page lists a chat room whose entry names no language: its card shows the creator, with an empty subtitle. */
    @Test
    fun aGridPageShowsARoomThatListsNoLanguage() {
        StandIn.store.find("rooms", "room-4")!!.add("languages", JsonArray())
        val tab = chatTabWithCachedCategories()
        val shown = {
            fragments(tab.childFragmentManager).filterIsInstance<PaidChatCategoryFragment>().filter { it.isResumed }
                .flatMap { views(it.binding.recyclerView) }.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        }
        settleUntil(20) { "Meera" in shown() }
        assertTrue(shown().toString(), "Meera" in shown())
    }

    private lateinit var chat: HomePaidChatFragment

    /** The chat tab (the stand-in's sub categories of the chat's "default" category, no former start), once its first page lists Meera: the texts its pages show. */
    private fun chatTabRooms(): List<String> {
        val tab = (homeTab(R.id.home_menu_chat) as HomePaidChatFragment).also { chat = it }
        val shown = {
            fragments(tab.childFragmentManager).filterIsInstance<PaidChatCategoryFragment>().filter { it.isResumed }
                .flatMap { views(it.binding.recyclerView) }.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        }
        settleUntil(20) { "Meera" in shown() }
        return shown()
    }

    /** A signed-in user: the chat tab's first page lists the creators of the category's chat rooms. */
    @Test
    fun aSignedInUsersChatTabListsTheCategorysRooms() {
        signIn()
        val shown = chatTabRooms()
        // Meera owns the seeded chat room; Vikram has none.
        assertTrue(shown.toString(), "Meera" in shown && "Vikram" !in shown)
    }

    /** A signed-out user: the page loads with the temporary token the stand-in handed the device with the home's widget. */
    @Test
    fun aSignedOutUsersChatTabListsTheCategorysRoomsWithTheDevicesTemporaryToken() {
        val shown = chatTabRooms()
        assertTrue(shown.toString(), "Meera" in shown && "Vikram" !in shown)
        assertEquals(StandIn.store.deviceTokens["device-1"], GlobalContext.get().get<CredentialsProvider>().tempToken)
    }

    /** A signed-out user's tap on a creator's "₹ Audio call" starts the call's flow: the sign-in screen opens for a login first. */
    @Test
    fun aSignedOutUsersAudioCallOpensTheSignIn() {
        chatTabRooms()
        val page = fragments(chat.childFragmentManager).filterIsInstance<PaidChatCategoryFragment>().first { it.isResumed }
        val call = views(page.binding.recyclerView).filterIsInstance<TextView>().first { it.isShown && it.text.endsWith("Audio call") }
        // Its label reads against the button's fill.
        assertTrue(ColorUtils.calculateContrast(call.currentTextColor, (call.background as GradientDrawable).colors!!.first()) > 2)
        click(call)

        val signIn = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(AuthorizationActivity::class.java.name, signIn?.component?.className)
        assertEquals(AuthorizationTarget.LOGIN, signIn.getParcelableExtra<AuthorizationTarget>("TARGET"))
    }
}
