// The Facebook SDK's CrashShieldHandler under the name and forms that the app's code uses
// (crashshield.CrashShield): isCrashing(owner) and handle(owner, throwable) hand on to it.
package crashshield

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object CrashShield {
    @JvmStatic
    fun isCrashing(owner: Any): Boolean = CrashShieldHandler.isObjectCrashing(owner)

    @JvmStatic
    fun handle(owner: Any, throwable: Throwable) = CrashShieldHandler.handleThrowable(throwable, owner)
}
