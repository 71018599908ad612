package io.garbebex.valtara.ui

import io.garbebex.valtara.R
import activities.BaseActivity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import calls.CallNotifier
import databinding.ActivitySelveRenBinding
import features.FeatureFlags
import app.ui.support2.UiHelpers
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import app.base3.StatusBarUtils

class SelveRenActivity : BaseActivity() {

    /**
     * Resolved from Koin on first access, so only when onCreate reads it.
     */
    val featureFlagsLazy = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<FeatureFlags>() }
    val callNotifierLazy = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CallNotifier>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivitySelveRenBinding>(this, R.layout.activity_private_call)
        StatusBarUtils.setStatusBarColors(this, 0, 62)
        UiHelpers.setKeepScreenOn(true, this)
        // The secure flag is applied only when the environment flag is enabled.
        if (featureFlagsLazy.value.environment.isEnabled()) {
            callNotifierLazy.value.enableSecureFlag(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the keep-screen-on set in onCreate.
        UiHelpers.setKeepScreenOn(false, this)
    }
}
