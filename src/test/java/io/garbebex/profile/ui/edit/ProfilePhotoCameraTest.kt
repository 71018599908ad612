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
import io.garbebex.app.open
import io.garbebex.app.resumed
import io.garbebex.profile.R
import io.garbebex.profile.ui.edit.root.EditProfileRootFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profile.edit.ProfileEditBottomSheet

/** The edit profile's photo taken with the camera: the camera app gets the file through the app's FileProvider. */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoCameraTest {

    @get:Rule
    val app = AppStartRule()

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun theCameraOptionHandsTheCameraAFileOfTheAppsProvider() {
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        val screen = resumed(open(EditProfileIntents.createIntent(context, null))) as FragmentActivity
        val form = fragments(screen.supportFragmentManager).filterIsInstance<EditProfileRootFragment>().single()

        click(form.requireView().findViewById<View>(R.id.tv_edit_image))
        val sheet = fragments(form.childFragmentManager).filterIsInstance<ProfileEditBottomSheet>().single()
        click(sheet.requireView().findViewById<View>(R.id.tvOtherEdit))

        val camera = shadowOf(screen).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera?.action)
        assertEquals("io.garbebex.app.provider", camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)?.authority)
    }
}
