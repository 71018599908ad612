// A stand-in for CleverTap's crypt repository under the name the app's code uses (crypto.CryptRepository):
// it records whether every PII value is stored encrypted.
package crypto

fun interface CryptRepository {
    fun updateEncryptionState(encrypted: Boolean)
}
