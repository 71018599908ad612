/*
 * Hosts the privacy and safety screen inflated from activity_privacy_safety, exposes a lazily
 * created SettingsViewModel to the base class as eventSource, and recolors the status bar after
 * the base setup runs.
 */
package io.garbebex.settings.ui.privacy

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.base3.BaseDataBindingActivity
import app.base3.StatusBarUtils
import initializers.ViewModelInitializer
import io.garbebex.settings.R
import app.common.viewmodel.AppViewModel
import io.garbebex.settings.ui.general.SettingsViewModel
import kotlin.LazyThreadSafetyMode

class PrivacyAndSafetyActivity : BaseDataBindingActivity<ViewDataBinding>(
    R.layout.activity_privacy_safety
) {

    val viewModel = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 7))

    /**
     * The cast throws ClassCastException if the initializer yields any other type.
     */
    override val eventSource: AppViewModel get() = viewModel.value as SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColors(this)
    }
}
