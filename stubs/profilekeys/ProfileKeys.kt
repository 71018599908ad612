// CleverTap's profile keys and device identity under the names the app's code uses (profilekeys.*):
// ProfileConstants.piiKeys = the served Constants.piiDBKeys (the profile keys whose values are encrypted);
// ProfileIdentity.currentId = the device id of the served DeviceInfo.
package profilekeys

import com.clevertap.android.sdk.Constants
import com.clevertap.android.sdk.DeviceInfo

object ProfileConstants {
    @JvmField
    val piiKeys: HashSet<String> = Constants.piiDBKeys
}

class ProfileIdentity(private val deviceInfo: DeviceInfo) {
    fun currentId(): String? = deviceInfo.deviceID
}
