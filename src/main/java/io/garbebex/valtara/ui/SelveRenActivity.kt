package io.garbebex.valtara.ui

import io.garbebex.valtara.R
import base.BaseActivity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.holders.WindowFlags
import android.view.WindowManager
import app.databinding3.EmptyStateBinding2
import environment.EnvironmentResolver
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import app.base3.StatusBarUtils
import androidx.navigation.fragment.NavHostFragment

class SelveRenActivity : BaseActivity() {

    /**
     * Both values are resolved from Koin lazily; the window flags object is touched only when the
     * environment is production.
     */
    val featureFlagsLazy = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<EnvironmentResolver>() }
    val callNotifierLazy = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<WindowFlags>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<EmptyStateBinding2>(this, R.layout.activity_private_call)
        // The call page: container1's nav host starts nav_private_call (SelveRenFragment) with this intent's extras.
        (supportFragmentManager.findFragmentById(R.id.container1) as NavHostFragment).navController
            .setGraph(R.navigation.nav_private_call, intent.extras)
        StatusBarUtils.setStatusBarColors(this, 0, 62)
        // Set while the call screen is alive and cleared again in onDestroy.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (featureFlagsLazy.value.getEnvironment().isProduction()) {
            callNotifierLazy.value.enableSecureFlag(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
