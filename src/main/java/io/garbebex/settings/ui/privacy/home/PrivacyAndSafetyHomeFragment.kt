/*
 * Binds the privacy home layout and sends taps on the icon and the three sections through one
 * ClickIntervalListener that wraps PrivacyAndSafetyHomeClickListener. It also mirrors the view
 * model's privacy flag onto the toggle. The toggle itself gets no listener here; tapping the third
 * section is what changes it.
 */
package io.garbebex.settings.ui.privacy.home

import app.common.viewmodel.AppViewModel
import io.garbebex.settings.R
import android.os.Bundle
import android.view.View
import app.listeners.ClickIntervalListener
import app.ui.binding.ScrollableFormBinding
import app.ui.binding2.BaseBindingFragment
import insets.setEdgePadding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrivacyAndSafetyHomeFragment : BaseBindingFragment<ScrollableFormBinding>(R.layout.fragment_privacy_safety_home) {

    override fun createComponent(): AppViewModel = viewModel

    /**
     * Left public so the click listener can read and change the flag through the fragment.
     */
    val viewModel: PrivacyAndSafetyHomeViewModel by viewModel()

    private val clickListener =
        ClickIntervalListener(PrivacyAndSafetyHomeClickListener(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iconView.setOnClickListener(clickListener)
        binding.firstSection.setOnClickListener(clickListener)
        binding.secondSection.setOnClickListener(clickListener)
        binding.thirdSection.setOnClickListener(clickListener)
        binding.footerLayout.setEdgePadding(6, true)
        binding.scrollView.setEdgePadding(5, true)
        // The observer is bound to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and added again each time the view is created.
        viewModel.bramevikPrivacyEnabled.observe(
            viewLifecycleOwner,
            ::onBramevikPrivacyState
        )
    }

    private fun onBramevikPrivacyState(isChecked: Boolean) {
        binding.toggle.isChecked = isChecked
    }
}
