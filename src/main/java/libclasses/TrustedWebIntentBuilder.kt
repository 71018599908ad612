package libclasses

import android.content.Intent
import android.net.Uri

/**
 * Builds the intent that opens uri in a browser's custom tab.
 */
class TrustedWebIntentBuilder(val uri: Uri?) {
    fun build(providerPackage: String?): Intent {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // A custom tab intent carries the session extra, even without a session binder.
        intent.putExtra("android.support.customtabs.extra.SESSION", null as android.os.Bundle?)
        if (providerPackage != null) intent.setPackage(providerPackage)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }
}
