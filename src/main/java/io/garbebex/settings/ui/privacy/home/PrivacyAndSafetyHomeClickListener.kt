/*
 * Routes taps on the privacy home screen by view id. The icon finishes the activity through
 * AppUtils, the first two sections navigate to other destinations, and the third flips the privacy
 * flag through the view model. Other ids do nothing.
 */
package io.garbebex.settings.ui.privacy.home

import io.garbebex.settings.R
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.support.utils.AppUtils
import fragmentutils.navigateTo

class PrivacyAndSafetyHomeClickListener(private val fragment: PrivacyAndSafetyHomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        when (view.id) {
            R.id.iconView -> AppUtils.finishActivityIfRoot(fragment)
            R.id.firstSection -> fragment.navigateTo(ActionOnlyNavDirections(R.id.action_settings_fragment_to_blocked_list_fragment))
            R.id.secondSection -> fragment.navigateTo(ActionOnlyNavDirections(R.id.action_settings_fragment_to_connected_accounts_fragment))
            R.id.thirdSection -> {
                with(fragment.viewModel) {
                    // A null value counts as false, so the first press sends true.
                    val privacy = !(bramevikPrivacyEnabled.value ?: false)
                    onBramevikPrivacyPressed(isChecked = privacy)
                }
            }
        }
    }
}
