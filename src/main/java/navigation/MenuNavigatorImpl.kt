package navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base3.GarbebexActivityNavigator
import app.profile.edit.EditProfileIntents
import io.garbebex.profile.ui.details.ProfileArgument
import io.profile.api.launcher.ProfileTab
import profile.launcher.createProfileIntentWithDefaultTab

/**
 * The profile menu's screens: the own profile, its editor and the settings, opened with the app navigator's page
 * transition. The subscribe, personality explorer and signed-in screens stand nowhere in this tree (and no menu row
 * asks for them): opening one throws.
 */
class MenuNavigatorImpl(private val navigator: GarbebexActivityNavigator) : MenuNavigator {

    override fun getProfileIntent(context: Context): Intent =
        createProfileIntentWithDefaultTab(context, ProfileArgument.Me, ProfileTab.Info)

    override fun getSubscribeActivityIntent(context: Context): Intent = throw UnsupportedOperationException("no subscribe screen")

    override fun getPersonalityExplorerActivity(context: Context): Intent = throw UnsupportedOperationException("no personality explorer screen")

    override fun getEditProfileIntent(context: Context): Intent = EditProfileIntents.createIntent(context, null)

    override fun getSettingsActivity(context: Context): Intent = navigator.settingsIntent(context)

    override fun getSignedInIntent(context: Context): Intent = throw UnsupportedOperationException("no signed-in screen")

    override fun getPageActivityTransitionBundle(context: Context): Bundle? = navigator.transitionOptions(context)
}
