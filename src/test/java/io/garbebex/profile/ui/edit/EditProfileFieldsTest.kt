package io.garbebex.profile.ui.edit

import android.widget.AutoCompleteTextView
import androidx.fragment.app.FragmentActivity
import app.flow.SearchPlaceDialogFragment
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.open
import io.garbebex.app.resumed
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.garbebex.profile.ui.edit.root.EditProfileRootFragment
import navigation.MenuNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandIn
import server.str

/** The edit profile form the profile tab's edit button opens: it loads the signed-in user's profile and shows it; its place field opens the place search. */
@RunWith(RobolectricTestRunner::class)
class EditProfileFieldsTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theFormShowsTheLoadedProfileAndThePlaceFieldOpensThePlaceSearch() {
        signIn()
        val intent = GlobalContext.get().get<MenuNavigator>().getEditProfileIntent(RuntimeEnvironment.getApplication())
        val screen = resumed(open(intent)) as FragmentActivity
        val form = fragments(screen.supportFragmentManager).filterIsInstance<EditProfileRootFragment>().single()
        val user = StandIn.store.find("users", "user-1")!!

        settleUntil(10) { form.binding.stateInput.inputText.isNotEmpty() }
        assertEquals(user.str("name"), form.binding.stateInput.inputText)
        assertEquals(user.str("lastName"), form.binding.addressInput.inputText)
        assertEquals(user.str("username"), form.binding.referralInput.inputText)

        click(views(form.binding.nicknameInput).filterIsInstance<AutoCompleteTextView>().single())
        assertTrue(fragments(screen.supportFragmentManager).any { it is SearchPlaceDialogFragment })
    }
}
