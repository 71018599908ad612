/*
 * Bank details value type; only reason and status are nullable, and the rest are strings.
 */
package profile2

import io.profile.domain.entity.ProfileBankDetails.Status

data class ProfileBankDetails(
 val name: String,
 val accountNumber: String,
 val ifsc: String,
 val bankName: String,
 val proof: String,
 val reason: String?,
 val status: Status?
)
