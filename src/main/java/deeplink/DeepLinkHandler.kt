package deeplink

import android.app.Activity

/**
 * Hands a deferred deep link (one that an install-attribution SDK answers after the first launch)
 * to the launching activity. A plain stand-in: no attribution SDK is in the build, so no deferred
 * link ever arrives and there is nothing to hand on.
 */
class DeepLinkHandler {
    fun handleDeferredLink(activity: Activity) {
    }
}
