// CleverTap's push constants under the name that the app's code uses (push.PushConstants): logPrefix is the FCM
// provider's log prefix, com.clevertap.android.sdk.pushnotification.PushConstants.FCM_LOG_TAG.
package push

object PushConstants {
    @JvmField
    val logPrefix: String = com.clevertap.android.sdk.pushnotification.PushConstants.FCM_LOG_TAG
}
