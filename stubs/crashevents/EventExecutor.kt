// The Facebook SDK's check the crash uploader runs first (served, facebook-core): reports are not sent while data
// processing is restricted (com.facebook.internal.Utility.isDataProcessingRestricted).
package crashevents

import com.facebook.internal.Utility

object EventExecutor {
    @JvmStatic
    fun isDisabled(): Boolean = Utility.isDataProcessingRestricted
}
