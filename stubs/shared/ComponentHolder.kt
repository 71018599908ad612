// A stand-in for CleverTap's crypt handler under the name the app's code uses (shared.ComponentHolder):
// encrypt = the served CryptHandler's encrypt (null when it fails), cryptRepository = where the encryption
// state is recorded (crypto.CryptRepository).
package shared

import com.clevertap.android.sdk.cryption.CryptHandler

class ComponentHolder(private val handler: CryptHandler, @JvmField val cryptRepository: Any?) {
    fun encrypt(value: String, key: String): String? = handler.encrypt(value, key)
}
