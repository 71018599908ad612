/*
 * Shows four DM-restriction toggles, draws them from the view model's restrictions and shows a
 * progress bar while progressLiveData is true. Every click goes to one RestrictionsClickListener,
 * which reads this fragment's binding and viewModel to compute and save the change.
 */
package io.garbebex.settings.ui.privacy.dm

import app.common.viewmodel.AppViewModel
import io.garbebex.settings.R
import android.os.Bundle
import android.view.View
import app.ui.binding2.BaseBindingFragment
import app.ui.binding.SettingsToggleBinding
import insets.setEdgePadding
import io.common.ui.views.touch.interval
import io.profile.domain.entity.profile.UserProfileV2
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrivacyAndSafetyDmFragment : BaseBindingFragment<SettingsToggleBinding>(
    R.layout.fragment_privacy_safety_dm
) {

    override fun createComponent(): AppViewModel = viewModel

    /**
     * Public so RestrictionsClickListener can read and update it; resolved lazily through Koin.
     */
    val viewModel: PrivacyAndSafetyDMViewModel by viewModel()

    /**
     * One listener serves all five clickable views and dispatches by view id.
     */
    private val clickListener = RestrictionsClickListener(this).interval()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {

            // set click listeners
            toggleIcon.setOnClickListener(clickListener)
            firstToggleContainer.setOnClickListener(clickListener)
            thirdToggleContainer.setOnClickListener(clickListener)
            secondToggleContainer.setOnClickListener(clickListener)
            fourthToggleContainer.setOnClickListener(clickListener)

            footerLayout.setEdgePadding(6, true)

            // observe view model data
            viewModel.restrictions.observe(viewLifecycleOwner, ::setRestrictions)
            // A null value counts as not loading.
            viewModel.progressLiveData.observe(viewLifecycleOwner) { displayLoadingState(it == true) }

            // set header text
            titleText.setText(R.string.text_direct_message)
        }
    }

    /**
     * The listener derives each new value by inverting these checked states, so they must mirror
     * the latest restrictions.
     */
    private fun setRestrictions(restrictions: UserProfileV2.SettingsDmRestrictions) {
        binding.apply {
            firstToggle.isChecked = restrictions.isEveryone
            secondToggle.isChecked = restrictions.isFollowingOne
            thirdToggle.isChecked = restrictions.isDiamondGifters
            fourthToggle.isChecked = restrictions.isNobody
        }
    }

    private fun displayLoadingState(enable: Boolean) {
        // INVISIBLE keeps the bar's layout space, unlike GONE.
        binding.progressBar.visibility = if (enable) View.VISIBLE else View.INVISIBLE
    }
}
