/*
 * setLauncherIcon picks one set of eight component states for an index. applyAliasStates writes
 * those states in a fixed order. setAliasEnabled builds each component name under the splash
 * package and applies its state without killing the app.
 */
package app.profile.model

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager

/**
 * Switches the launcher icon by enabling exactly one of the splash activity aliases.
 */
class LauncherIconSwitcher(val application: Application) {
    /**
     * Indexes 1 to 7 enable the matching VideoSplashActivityAlias, and any other value, including
     * 0 or a negative, enables SplashRoutingActivity. For example, 3 enables
     * VideoSplashActivityAlias3 and disables the other seven.
     */
    fun setLauncherIcon(iconIndex: Int) {
        // Any exception is swallowed, so a failure partway through leaves the components that were
        // already written in their new state.
        try {
            val packageManager = application.applicationContext.packageManager
            when (iconIndex) {
                1 -> applyAliasStates(packageManager, DISABLED, ENABLED, DISABLED, DISABLED, DISABLED, DISABLED, DISABLED, DISABLED)
                2 -> applyAliasStates(packageManager, DISABLED, DISABLED, ENABLED, DISABLED, DISABLED, DISABLED, DISABLED, DISABLED)
                3 -> applyAliasStates(packageManager, DISABLED, DISABLED, DISABLED, ENABLED, DISABLED, DISABLED, DISABLED, DISABLED)
                4 -> applyAliasStates(packageManager, DISABLED, DISABLED, DISABLED, DISABLED, ENABLED, DISABLED, DISABLED, DISABLED)
                5 -> applyAliasStates(packageManager, DISABLED, DISABLED, DISABLED, DISABLED, DISABLED, ENABLED, DISABLED, DISABLED)
                6 -> applyAliasStates(packageManager, DISABLED, DISABLED, DISABLED, DISABLED, DISABLED, DISABLED, ENABLED, DISABLED)
                7 -> applyAliasStates(packageManager, DISABLED, DISABLED, DISABLED, DISABLED, DISABLED, DISABLED, DISABLED, ENABLED)
                else -> applyAliasStates(packageManager, ENABLED, DISABLED, DISABLED, DISABLED, DISABLED, DISABLED, DISABLED, DISABLED)
            }
        } catch (e: Exception) {
            // errors are ignored
        }
    }

    fun applyAliasStates(
        packageManager: PackageManager,
        splashState: Int,
        alias1State: Int,
        alias2State: Int,
        alias3State: Int,
        alias4State: Int,
        alias5State: Int,
        alias6State: Int,
        alias7State: Int
    ) {
        // Each call is a separate package manager write, made in this order. The states are
        // applied exactly as passed, with no check that only one of them is enabled.
        setAliasEnabled(packageManager, "SplashRoutingActivity", splashState)
        setAliasEnabled(packageManager, "VideoSplashActivityAlias1", alias1State)
        setAliasEnabled(packageManager, "VideoSplashActivityAlias2", alias2State)
        setAliasEnabled(packageManager, "VideoSplashActivityAlias3", alias3State)
        setAliasEnabled(packageManager, "VideoSplashActivityAlias4", alias4State)
        setAliasEnabled(packageManager, "VideoSplashActivityAlias5", alias5State)
        setAliasEnabled(packageManager, "VideoSplashActivityAlias6", alias6State)
        setAliasEnabled(packageManager, "VideoSplashActivityAlias7", alias7State)
    }

    fun setAliasEnabled(packageManager: PackageManager, aliasName: String, state: Int) {
        // The component is the fixed splash package prefix plus the alias name, resolved against
        // the application's package.
        val componentName = ComponentName(application, "io.garbebex.app.ui.splash.$aliasName")
        // DONT_KILL_APP lets the running process continue after the component state changes.
        packageManager.setComponentEnabledSetting(
            componentName,
            state,
            PackageManager.DONT_KILL_APP
        )
    }

    /**
     * Explicit enabled and disabled states are used instead of the default state, so each alias is
     * set regardless of what the manifest declares.
     */
    companion object {
        private const val ENABLED = PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        private const val DISABLED = PackageManager.COMPONENT_ENABLED_STATE_DISABLED
    }
}
