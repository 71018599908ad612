package bridge

import android.content.Intent

/**
 * Install tracking of the install-attribution SDK, run before each launch routing with the
 * launching intent. A plain stand-in: no attribution SDK is in the build, so nothing is tracked.
 */
class BridgeTracker {
    fun onAppperInstallTracking(getLaunchIntent: () -> Intent) {
    }
}
