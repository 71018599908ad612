// A stand-in for facebook-applinks' AppLinkData (facebook-applinks is not served), with only the members the app
// uses: the deferred link's target URI and the callback that receives a deferred fetch's result.
package com.facebook.applinks

import android.net.Uri

class AppLinkData(val targetUri: Uri?) {
    /** Receives the deferred app link data, or null when there is none. */
    fun interface CompletionHandler {
        fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?)
    }
}
