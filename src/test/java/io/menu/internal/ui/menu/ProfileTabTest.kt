package io.menu.internal.ui.menu

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.profile.edit2.ProxyUpdated
import io.garbebex.app.fragments
import io.garbebex.app.idleUntil
import io.garbebex.app.open
import io.garbebex.profile.ui.edit.root.EditProfileRootFragment
import androidx.fragment.app.Fragment
import app.databinding.ProfileMenuBinding
import io.garbebex.profile.ui.edit.EditProfileActivity
import androidx.recyclerview.widget.RecyclerView
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.homeTab
import io.garbebex.app.idle
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.garbebex.app.online
import io.garbebex.app.R
import io.garbebex.app.ui.follow.FollowerActivity
import io.garbebex.auth.presentation.ui.AuthorizationActivity
import io.garbebex.diamonds.ui.home.root.DiamondHomeActivity
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.history.internal.ui.order.OrderHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home's profile tab: its menu grid, and the screens its rows open for a signed-in user or a signed-out one. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {

    @get:Rule
    val app = AppStartRule()

    private lateinit var home: GarbebexHomeActivity

    /** Opens the home screen and selects the profile tab, as its bottom navigation item does. */
    private fun openProfileTab(): Fragment = homeTab(R.id.home_menu_menu).also { home = it.requireActivity() as GarbebexHomeActivity }

    /** The grid's rows, laid out as on a phone's screen, by their labels. */
    private fun rows(tab: Fragment): Map<String, View> {
        val grid = views(tab.requireView()).filterIsInstance<RecyclerView>().first { (it.adapter?.itemCount ?: 0) > 0 }
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 320, 2000)
        return (0 until grid.childCount).map { grid.getChildAt(it) }
            .associateBy { row -> views(row).filterIsInstance<TextView>().joinToString { it.text } }
    }

    private fun tap(row: View) = click(views(row).first { it.hasOnClickListeners() })

    @Test
    fun theProfileTabShowsTheMenuGrid() {
        val tab = openProfileTab()

        assertEquals("io.menu.internal.ui.menu.MenuFragment", tab.javaClass.name)
        val rows = rows(tab)
        assertEquals(listOf("Stars & Diamonds", "Wallet", "Challenges"), rows.keys.take(3))
    }

    @Test
    fun aSignedInUsersRowsOpenTheirScreens() {
        val tab = openProfileTab()
        signIn()
        val rows = rows(tab)
        val opened = listOf("Stars & Diamonds", "Wallet", "Challenges").map { label ->
            tap(rows.getValue(label))
            shadowOf(home).nextStartedActivity?.component?.className
        }

        assertEquals(
            listOf(DiamondHomeActivity::class.java.name, OrderHistoryActivity::class.java.name, FollowerActivity::class.java.name),
            opened,
        )
    }

    @Test
    fun aSignedOutUserIsAskedToSignIn() {
        val rows = rows(openProfileTab())

        // The wallet row opens the sign-in screen; stars & diamonds opens nothing and shows a message instead
        // (MenuClickListener's string 2132017188).
        tap(rows.getValue("Wallet"))
        assertEquals(AuthorizationActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
        tap(rows.getValue("Stars & Diamonds"))
        assertNull(shadowOf(home).nextStartedActivity)
        assertEquals(home.getString(2132017188), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSignedInUsersProfileHeaderOpensTheirProfileAndItsButtonTheEditor() {
        signIn()
        // Online, as the profile's load asks first.
        online()
        val tab = openProfileTab()
        val card = (tab.javaClass.getMethod("getBinding").invoke(tab) as ProfileMenuBinding).profileView.binding
        settleUntil(10) { card.titleView.text.toString() == "Asha Rao" }

        assertEquals("Asha Rao", card.titleView.text.toString())
        tap(card.rootLayout)
        assertEquals("io.garbebex.app.ui.profile.UserProfileActivity", shadowOf(home).nextStartedActivity?.component?.className)
        tap(card.button)
        assertEquals(EditProfileActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }

    @Test
    fun aNameSavedInTheEditorShowsInTheHeaderAfterTheEditorsBack() {
        signIn()
        online()
        val tab = openProfileTab()
        val card = (tab.javaClass.getMethod("getBinding").invoke(tab) as ProfileMenuBinding).profileView.binding
        settleUntil(10) { card.titleView.text.toString() == "Asha Rao" }
        tap(card.button)
        val editorIntent = shadowOf(home).nextStartedActivity
        val editor = open(editorIntent) as FragmentActivity
        val form = fragments(editor.supportFragmentManager).filterIsInstance<EditProfileRootFragment>().single()
        settleUntil(10) { form.binding.stateInput.inputText == "Asha" }
        views(form.binding.stateInput).filterIsInstance<AutoCompleteTextView>().single().setText("Ashwini")
        click(form.binding.saveButton)
        idleUntil { form.viewModel.uiState.value is ProxyUpdated }

        // The toolbar's back (its title's icon) closes the editor, whose result the tab hears.
        click(views(form.binding.toolbar).first { it is TextView && it.isShown && it.text.toString() == "Edit profile" })
        shadowOf(home).receiveResult(editorIntent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        idle()

        assertEquals("Ashwini Rao", card.titleView.text.toString())
    }
}
