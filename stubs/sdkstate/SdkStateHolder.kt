// A stand-in for an SDK's process-wide state under the name the app's code uses (sdkstate.SdkStateHolder):
// initialized = whether the first draw has been seen.
package sdkstate

import java.util.concurrent.atomic.AtomicBoolean

class SdkStateHolder private constructor() {
    @JvmField
    val initialized = AtomicBoolean(false)

    companion object {
        private val instance = SdkStateHolder()

        @JvmStatic
        fun getInstance(): SdkStateHolder = instance
    }
}
