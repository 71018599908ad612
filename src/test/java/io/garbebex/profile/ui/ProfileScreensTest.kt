package io.garbebex.profile.ui

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.base3.GarbebexActivityNavigator
import app.follow.factory.FollowerIntentFactory
import app.profilenav.GalleryScreenNavigator
import app.profilenav.ReviewScreenNavigator
import io.garbebex.app.AppStartRule
import io.garbebex.app.composeRoot
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.resumed
import io.garbebex.app.texts
import io.garbebex.profile.R
import io.garbebex.profile.ui.bank.BankDetailsActivity
import io.garbebex.profile.ui.image.ImageViewerActivity
import app.profile.launchers.ImageViewerLauncher
import org.robolectric.Shadows.shadowOf
import io.garbebex.profile.ui.bank.BankDetailsUpdateHandler
import profile2.ProfileBankDetails
import state.FileError
import io.garbebex.app.ui.follow.FollowersFragment
import io.garbebex.app.ui.profile.view.UserProfileFragment
import io.profile.api.launcher.ProfileNavigation
import profile.UserProfileLauncher
import io.garbebex.profile.ui.edit.root.EditProfileRootFragment
import io.garbebex.profile.ui.edit.root.EditProfileRootViewModel
import io.garbebex.network.exception.ApiException
import io.profile.domain.exceptions.ProfileUpdatingException
import io.profile.domain.exceptions.ProfileUpdatingException.UpdatingStep
import io.profile.domain.exceptions.UserNameMinLengthException
import io.profile.domain.exceptions.UsernameContainsDotException
import app.profile.edit.EditProfileIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The profile screens (the user's own and another user's), each opened with the intent its navigator builds, offline. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {

    @get:Rule
    val app = AppStartRule()

    private val context get() = RuntimeEnvironment.getApplication()

    /** The texts a Compose screen shows (its semantics tree). */
    private fun composeTexts(activity: Activity) = texts(composeRoot(activity.window.decorView))

    private fun shownFragments(activity: Activity): List<Class<*>> = fragments((activity as FragmentActivity).supportFragmentManager).filter { it.isResumed }.map { it.javaClass }

    private val navigator get() = GlobalContext.get().get<GarbebexActivityNavigator>()

    @Test
    fun editProfileShowsTheEditForm() {
        val screen = resumed(open(EditProfileIntents.createIntent(context, null)))

        assertTrue(EditProfileRootFragment::class.java in shownFragments(screen))
    }

    @Test
    fun aFailedSaveTellsWhatTheFailedStepRefused() {
        val screen = resumed(open(EditProfileIntents.createIntent(context, null))) as FragmentActivity
        val form = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<EditProfileRootFragment>().single()
        fun messageFor(step: UpdatingStep, cause: Throwable) =
            EditProfileRootViewModel.buildErrorMessage(form.viewModel, object : ProfileUpdatingException(step, cause) {})
        val generic = screen.getString(R.string.error_to_change_profile)

        assertEquals(screen.getString(R.string.validation_message_user_name_min_length), messageFor(UpdatingStep.USER_DETAILS_UPDATING, UserNameMinLengthException()))
        assertEquals(screen.getString(R.string.string_proile_username_contains_dot_error_message), messageFor(UpdatingStep.USERNAME_UPDATING, UsernameContainsDotException()))
        assertEquals("That name is taken", messageFor(UpdatingStep.USERNAME_VERIFYING, ApiException("That name is taken")))
        assertEquals(generic, messageFor(UpdatingStep.USERNAME_VERIFYING, ApiException("")))
        assertEquals(generic, messageFor(UpdatingStep.USERNAME_UPDATING, UserNameMinLengthException()))
        assertEquals(generic, messageFor(UpdatingStep.GENDER_UPDATING, ApiException("Refused")))
    }

    @Test
    fun galleryOpens() {
        val screen = resumed(open(GalleryScreenNavigator().galleryIntent(context, null)))

        assertTrue(screen.getString(R.string.gallery_title) in composeTexts(screen))
    }

    @Test
    fun documentsOpen() {
        val screen = resumed(open(navigator.documentsIntent(context)))

        assertTrue(screen.getString(R.string.documents) in composeTexts(screen))
    }

    @Test
    fun bankDetailsShowTheForm() {
        val screen = resumed(open(navigator.bankDetailsIntent(context)))

        val texts = composeTexts(screen)
        for (label in listOf(R.string.lab_bank_holder_name, R.string.lab_bank_account, R.string.label_verify)) {
            assertTrue(screen.getString(label) in texts)
        }
    }

    @Test
    fun theBankFormReportsItsFirstBlankFieldBeforeSaving() {
        val screen = resumed(open(navigator.bankDetailsIntent(context))) as BankDetailsActivity
        fun errorAfter(details: ProfileBankDetails): String? {
            BankDetailsUpdateHandler(screen).invoke(details)
            idle()
            return (screen.viewModel.updateStatus.value as? FileError)?.error?.message
        }
        val form = ProfileBankDetails("A. Holder", "1234567890", "BANK0001234", "A Bank", "content://proof/1", null, null)

        assertEquals(screen.getString(R.string.name_not_valid), errorAfter(form.copy(name = " ", ifsc = "")))
        assertEquals(screen.getString(R.string.account_number_not_valid), errorAfter(form.copy(accountNumber = "", proof = "")))
        assertEquals(screen.getString(R.string.ifsc_code_not_valid), errorAfter(form.copy(ifsc = "")))
        assertEquals(screen.getString(R.string.bank_name_not_valid), errorAfter(form.copy(bankName = "")))
        assertEquals(screen.getString(R.string.bank_document_not_valid), errorAfter(form.copy(proof = "")))
    }

    @Test
    fun reviewOpens() {
        val screen = resumed(open(ReviewScreenNavigator().reviewIntent(context, null)))

        assertTrue(screen.getString(R.string.review_my_reviews_title) in composeTexts(screen))
    }

    @Test
    fun followersShowTheFollowersList() {
        val screen = resumed(open(FollowerIntentFactory().createIntent(context, "user-1", true)))

        assertTrue(FollowersFragment::class.java in shownFragments(screen))
    }

    /** The screen [intent] opens, then recreated as Android recreates it on a rotation (its saved state restored): its resumed fragments of [type]. */
    private fun afterRotation(intent: android.content.Intent, type: Class<*>): List<Class<*>> {
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup()
        idle()
        controller.recreate()
        idle()
        return shownFragments(resumed(controller.get())).filter { it == type }
    }

    @Test
    fun aRotatedFollowersScreenShowsOneList() {
        assertEquals(1, afterRotation(FollowerIntentFactory().createIntent(context, "user-1", true), FollowersFragment::class.java).size)
    }

    @Test
    fun aRotatedProfileShowsOneProfile() {
        val launcher = GlobalContext.get().get<UserProfileLauncher>()
        assertEquals(1, afterRotation(ProfileNavigation.createProfileIntentById(launcher, context, "user-2"), UserProfileFragment::class.java).size)
    }

    @Test
    fun anotherUsersProfileOpens() {
        // As the profile gifts screen opens a giver's profile.
        val launcher = GlobalContext.get().get<UserProfileLauncher>()
        val screen = resumed(open(ProfileNavigation.createProfileIntentById(launcher, context, "user-2")))

        assertTrue(UserProfileFragment::class.java in shownFragments(screen))
    }

    @Test
    fun aPhotoOpensInTheImageViewer() {
        // As the gallery opens a photo: through the app's image viewer launcher, from the gallery screen.
        val gallery = resumed(open(GalleryScreenNavigator().galleryIntent(context, null)))
        GlobalContext.get().get<ImageViewerLauncher>().openImageViewer(gallery, "https://example.invalid/photo.png")
        val screen = resumed(open(shadowOf(gallery).nextStartedActivity)) as ImageViewerActivity

        assertTrue(screen.binding.touchImage.isShown)
    }
}
