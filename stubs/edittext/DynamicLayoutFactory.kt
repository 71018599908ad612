// A stand-in for emoji2's editable factory under the name that the app's merged code uses
// (edittext.DynamicLayoutFactory): the shared Editable.Factory that SdkHelper builds once (under lock) and
// sets on its EditText; it makes the platform's SpannableStringBuilder editables.
package edittext

import android.text.Editable

class DynamicLayoutFactory : Editable.Factory() {
    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        @Volatile
        var instance: DynamicLayoutFactory? = null

        /** DynamicLayout's ChangeWatcher class, when the platform has it. */
        @JvmField
        var changeWatcherClass: Class<*>? = null
    }
}
