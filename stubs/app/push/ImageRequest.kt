// Stand-in for CleverTap's FCM SDK handler (clevertap push-fcm is not served) under the name the app's code uses
// (app.push.ImageRequest): the instance config it logs through and the push provider listener that gets new tokens.
package app.push

import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.clevertap.android.sdk.pushnotification.CTPushProviderListener

open class ImageRequest(
    val config: CleverTapInstanceConfig,
    val handler: CTPushProviderListener
)
