package navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * The screens the profile menu opens, and the transition they open with.
 */
interface MenuNavigator {
    fun getProfileIntent(context: Context): Intent

    fun getSubscribeActivityIntent(context: Context): Intent

    fun getPersonalityExplorerActivity(context: Context): Intent

    fun getEditProfileIntent(context: Context): Intent

    fun getSettingsActivity(context: Context): Intent

    fun getSignedInIntent(context: Context): Intent

    /** The options bundle of the page-open transition. */
    fun getPageActivityTransitionBundle(context: Context): Bundle?
}
