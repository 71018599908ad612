// A stand-in for the Facebook SDK's crash shield under the short name a shrinker gave it (l8.a_2): b = is
// the object marked as crashing, a = report a throwable it threw; hands on to the served CrashShieldHandler.
package l8

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object a_2 {
    @JvmStatic
    fun b(obj: Any?): Boolean = obj != null && CrashShieldHandler.isObjectCrashing(obj)

    @JvmStatic
    fun a(obj: Any?, throwable: Throwable) {
        CrashShieldHandler.handleThrowable(throwable, obj ?: return)
    }
}
