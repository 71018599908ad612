package app.deeplink

import android.net.Uri

/**
 * Keeps the target of a deferred app link: the link data's target URI is stored here once it
 * arrives (app.dispatch.ActionDispatcher.onDeferredAppLinkDataFetched); a fetch without one leaves
 * it unchanged.
 */
class DeferredLinkHolder {
    var targetUri: Uri? = null
}
