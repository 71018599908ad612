package io.garbebex.settings.ui.privacy.home

import io.garbebex.settings.R
import android.view.View
import directions.ActionEvent
import navigation.finishActivityIfRoot
import navigation.navigateTo

class PrivacyAndSafetyHomeClickListener(private val fragment: PrivacyAndSafetyHomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        when (view.id) {
            R.id.iconView -> fragment.finishActivityIfRoot()
            R.id.firstSection -> fragment.navigateTo(ActionEvent(R.id.action_settings_fragment_to_blocked_list_fragment))
            R.id.secondSection -> fragment.navigateTo(ActionEvent(R.id.action_settings_fragment_to_connected_accounts_fragment))
            R.id.thirdSection -> {
                with(fragment.viewModel) {
                    // The toggle flips the current value; an unset value counts as false, so the
                    // first press enables privacy.
                    val privacy = !(bramevikPrivacyEnabled.value ?: false)
                    onBramevikPrivacyPressed(isChecked = privacy)
                }
            }
        }
    }
}
