/*
 * Converts an ApiBank response into ProfileBankDetails, replacing missing strings with empty ones,
 * resolving the proof path against the environment and mapping the approval text to a status.
 * convert only casts and delegates to toBankDetails.
 */
package app.profile.mapper

import app.upload.Converter
import com.google.android.recaptcha.internal.a_2
import environment.EnvironmentResolver
import io.garbebex.network.entity.core.ApiBank
import profile2.ProfileBankDetails

class BankDetailsMapper(private val resolver: EnvironmentResolver) : Converter<Any, Any?> {
    override fun convert(value: Any): Any? {
        val obj = value as ApiBank
        return toBankDetails(obj)
    }

    fun toBankDetails(from: ApiBank): ProfileBankDetails {
        // Without a bankDetails block the result is an all-empty record with null reason and
        // status, not an error.
        val details = from.bankDetails ?: return ProfileBankDetails(
            name = "",
            accountNumber = "",
            ifsc = "",
            bankName = "",
            proof = "",
            reason = null,
            status = null
        )

        // Relative paths are prefixed with the environment's base url
        val icon =
            details.proof?.let {
                // When this check returns true the path is kept as is; otherwise a non-empty path
                // gets the base url in front, an empty one stays empty, and a null proof becomes
                // an empty string.
                if (a_2.D(resolver, it, false)) {
                    it
                } else {
                    if (it.isNotEmpty()) resolver.environment.baseUrl + it else ""
                }
            } ?: ""

        return ProfileBankDetails(
            name = details.name.orEmpty(),
            accountNumber = details.accountNumber.orEmpty(),
            ifsc = details.ifsc.orEmpty(),
            bankName = details.bankName.orEmpty(),
            proof = icon,
            reason = details.reason,
            status = when {
                // Matching ignores case, so "PENDING" and "Pending" both give Pending; a null
                // status is false on every branch and, like unknown text, yields null.
                details.adminApprovalStatus?.lowercase().equals("pending") -> io.profile.domain.entity.ProfileBankDetails.Status.Pending
                details.adminApprovalStatus?.lowercase().equals("rejected") -> io.profile.domain.entity.ProfileBankDetails.Status.Rejected
                details.adminApprovalStatus?.lowercase().equals("approved") -> io.profile.domain.entity.ProfileBankDetails.Status.Approved
                else -> null
            }
        )
    }
}
