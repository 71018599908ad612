/*
 * Copies the bank details with one field replaced by the incoming value and hands the copy to
 * target. kind picks the field: 0 is name, 1 account number, 2 IFSC, 3 bank name, and any other
 * value the proof. Each call copies the profile given at construction, not the result of an
 * earlier call.
 */
package app.profile.bank

import android.net.Uri
import callback.ValueCallback2
import profile2.ProfileBankDetails

class ProfileFieldUpdater(
    private val target: ValueCallback2,
    private val profile: ProfileBankDetails,
    private val kind: Int
) : ValueCallback2 {

    override fun invoke(v: Any?): Any {
        when (kind) {
            0 -> {
                val s = v as String
                target.invoke(profile.copy(name = s))
            }
            1 -> {
                val s = v as String
                target.invoke(profile.copy(accountNumber = s))
            }
            2 -> {
                val s = v as String
                target.invoke(profile.copy(ifsc = s))
            }
            3 -> {
                val s = v as String
                target.invoke(profile.copy(bankName = s))
            }
            else -> {
                // A null Uri is stored as an empty string.
                val uri = v as Uri?
                val s = uri?.toString().orEmpty()
                target.invoke(profile.copy(proof = s))
            }
        }
        return Unit
    }
}
