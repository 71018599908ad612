package io.garbebex.profile.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.binding.ActionListBinding
import app.binding.ProfileHeaderBinding2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.ui.profile.view.UserProfileFragment
import io.garbebex.app.views
import io.garbebex.profile.ui.details.kundli.ProfileKundliFragment
import io.garbebex.profile.ui.details.kundli.confirmation.DeleteAstroConfirmationDialog
import io.garbebex.profile.ui.edit.astro.EditAstroProfileFragment
import io.profile.api.domain.entity.UserGender
import io.profile.api.launcher.ProfileNavigation
import io.profile.domain.entity.profile.CommonUserProfile
import io.profile.domain.entity.profile.UserProfile
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import profile.UserProfileLauncher

/** The own profile's kundli tab (the tab its remote config names): an astro profile added there is saved, listed again and deleted. */
@RunWith(RobolectricTestRunner::class)
class AstroFormTest {

    @get:Rule
    val app = AppStartRule()

    /** The tab's rows (each as tall as the list: one shows at a time), each scrolled to in turn: the texts they show. */
    private fun rows(kundli: ProfileKundliFragment): List<View> {
        val list = views(kundli.requireView()).filterIsInstance<RecyclerView>().first()
        return (0 until (list.adapter?.itemCount ?: 0)).map { position ->
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 320, 470)
            list.findViewHolderForAdapterPosition(position)!!.itemView
        }
    }

    private fun names(kundli: ProfileKundliFragment): List<String> =
        rows(kundli).map { row -> views(row).filterIsInstance<TextView>().first().text.toString() }

    @Test
    fun anAstroProfileIsSavedReadBackAndDeleted() {
        signIn()
        val pending = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("OWN_TAB" to "[\"kundli\"]"))
        while (!pending.isComplete) idle()
        val intent = ProfileNavigation.createProfileIntentById(GlobalContext.get().get<UserProfileLauncher>(), RuntimeEnvironment.getApplication(), "user-1")
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup()
        idle()
        // The profile the screen's load delivers (as ProfileInfoPageTest hands it): its tabs come with it.
        val bio = UserProfile.Bio("ana", "Ana", "Lee", UserGender.FEMALE, "", "", "", "IN", "", "", "", "", "", "", "")
        fragments(screen.get().supportFragmentManager).filterIsInstance<UserProfileFragment>().single().getViewModel().profileLiveData.value =
            UserProfile("user-1", bio, UserProfile.State(false, false, false, false, false, true, true), CommonUserProfile.Meta(0, 0, 0, 0, 0, false, false, null))
        settleUntil(10) { fragments(screen.get().supportFragmentManager).any { it is ProfileKundliFragment } }
        val kundli = fragments(screen.get().supportFragmentManager).filterIsInstance<ProfileKundliFragment>().single()
        settleUntil(10) { "Ana Lee" in names(kundli) }

        // Add: the editor, filled in and saved.
        click((kundli.binding as ActionListBinding).actionButton)
        val editor = open(shadowOf(screen.get()).nextStartedActivity) as FragmentActivity
        val form = fragments(editor.supportFragmentManager).filterIsInstance<EditAstroProfileFragment>().single().binding
        form.emailInput.setInput("Ravi")
        form.websiteInput.setInput("Kumar")
        form.nameInput.setInput("14/05/1990")
        form.phoneInput.setInput("Pune")
        // The gender field's input opens its list.
        click(views(form.locationInput).first { it is EditText })
        ShadowAlertDialog.getLatestAlertDialog().let { shadowOf(it).clickOnItem(0) }
        click(form.saveButton)
        settleUntil(10) { editor.isFinishing }

        // Back on the profile (resumed), the tab fetches the forms again and lists the saved one.
        screen.pause().resume()
        settleUntil(10) { "Ravi Kumar" in names(kundli) }
        assertTrue(names(kundli).toString(), "Ravi Kumar" in names(kundli))

        // Its row's delete, confirmed.
        val row = rows(kundli).first { r -> views(r).any { it is TextView && it.text == "Ravi Kumar" } }
        click(DataBindingUtil.getBinding<ProfileHeaderBinding2>(row)!!.verifiedIcon)
        idle()
        val confirm = fragments(kundli.childFragmentManager).filterIsInstance<DeleteAstroConfirmationDialog>().single()
        click(confirm.binding.secondaryButton)
        settleUntil(10) { "Ravi Kumar" !in names(kundli) }
        assertFalse(names(kundli).toString(), "Ravi Kumar" in names(kundli))
    }
}
