package io.garbebex.profile.ui.edit

import android.Manifest
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.profile.edit.EditProfileIntents
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idleUntil
import io.garbebex.app.open
import io.garbebex.app.resumed
import io.garbebex.app.signIn
import io.garbebex.profile.R
import io.garbebex.profile.ui.edit.root.EditProfileRootFragment
import io.garbebex.profile.ui.image.ImageViewerActivity
import io.garbebex.settings.ui.pressAt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profile.edit.ProfileEditBottomSheet
import server.StandIn

/** The edit profile's photo: pressed where it is drawn, it opens in the viewer; its edit image's camera option hands the camera a file of the app's FileProvider. */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoCameraTest {

    @get:Rule
    val app = AppStartRule()

    private val context get() = RuntimeEnvironment.getApplication()

    private fun editProfile(): Pair<FragmentActivity, EditProfileRootFragment> {
        val screen = resumed(open(EditProfileIntents.createIntent(context, null))) as FragmentActivity
        return screen to fragments(screen.supportFragmentManager).filterIsInstance<EditProfileRootFragment>().single()
    }

    @Test
    fun thePhotoOpensInTheViewer() {
        StandIn.store.user("user-1")!!.addProperty("profilePic", "profile/user-1/asha.jpg")
        signIn()
        val (screen, form) = editProfile()
        assertTrue(idleUntil { form.viewModel.profileShare.currentImagePath.get() == "profile/user-1/asha.jpg" })

        pressAt(form.requireView().findViewById(R.id.fragment_root_edit_profile_p1))
        val viewer = shadowOf(screen).nextStartedActivity
        assertEquals(ImageViewerActivity::class.java.name, viewer?.component?.className)
        assertTrue(viewer.getStringExtra("photo")!!.endsWith("profile/user-1/asha.jpg"))
    }

    @Test
    fun theCameraOptionHandsTheCameraAFileOfTheAppsProvider() {
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        val (screen, form) = editProfile()

        pressAt(form.requireView().findViewById(R.id.tv_edit_image))
        val sheet = fragments(form.childFragmentManager).filterIsInstance<ProfileEditBottomSheet>().single()
        click(sheet.requireView().findViewById<View>(R.id.tvOtherEdit))

        val camera = shadowOf(screen).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera?.action)
        assertEquals("io.garbebex.app.provider", camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)?.authority)
    }
}
