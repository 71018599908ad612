package deeplink

import android.net.Uri

/**
 * Keeps a deep link that arrived while the user still had onboarding to finish; the onboarding
 * screen hands it on to home once and then sets it back to [Uri.EMPTY] (no link).
 */
class DeepLinkHolder {
    var uri: Uri = Uri.EMPTY
}
