// A stand-in for the in-app messaging display callbacks (inappcallbacksimpl.DisplayCallbacksImpl): it
// records how the last message was dismissed.
package inappcallbacksimpl

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType

class DisplayCallbacksImpl : FirebaseInAppMessagingDisplayCallbacks {
    var lastDismissType: InAppMessagingDismissType? = null

    override fun messageDismissed(dismissType: InAppMessagingDismissType) {
        lastDismissType = dismissType
    }
}
