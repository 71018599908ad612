// A stand-in for Firebase In-App Messaging's display callbacks (not served): the dismiss kinds the
// app's display session reports.
package com.google.firebase.inappmessaging

interface FirebaseInAppMessagingDisplayCallbacks {
    fun messageDismissed(dismissType: InAppMessagingDismissType)

    enum class InAppMessagingDismissType { UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE }
}
