/*
 * Forwards every shared preference change to each entry in listeners. Each entry is cast to
 * RecaptchaManager, so any other object added to the list throws ClassCastException on the next
 * change. A null key, which Android passes when preferences are cleared, is forwarded as an empty
 * string.
 */
package app.prefs.listener

import android.content.SharedPreferences
import app.prefs.EntryPointStore
import io.garbebex.auth.domain.manager.captcha.RecaptchaManager
import java.util.ArrayList

class CaptchaPreferenceListener(value: Any?, kind: Int) :
    EntryPointStore(value, kind),
    SharedPreferences.OnSharedPreferenceChangeListener {
    val listeners = ArrayList<Any?>()
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        for (listener in listeners) {
            (listener as RecaptchaManager).onValueChanged(key ?: "")
        }
    }
}
