/*
 * Turns a domain AstroProfile into the network ApiAstroProfile, the reverse of AstroProfileMapper.
 * Blank strings become null and a negative id becomes null. The empty defaults that
 * AstroProfileMapper produces for missing data therefore map back to nulls.
 */
package profile.astro

import io.garbebex.network.entity.profile.astro.ApiAstroProfile
import io.profile.api.domain.entity.AstroProfile
import app.upload.Converter

class ApiAstroProfileMapper : Converter<Any?, ApiAstroProfile> {
    /**
     * The cast throws when f is null or not an AstroProfile.
     */
    override fun convert(f: Any?): ApiAstroProfile = toApiProfile(f as AstroProfile)

    companion object {
        fun toApiProfile(from: AstroProfile): ApiAstroProfile {
            // The -1 used for a missing id becomes null, while 0 and above are kept.
            val id = from.id.takeIf { it >= 0 }
            val firstName = from.firstName.takeUnless { it.isBlank() }
            val lastName = from.lastName.takeUnless { it.isBlank() }
            val dob = from.dob.takeUnless { it.isBlank() }
            val tob = from.tob.takeUnless { it.isBlank() }
            // Matching ignores case: "Female" gives "F", "0" gives "M", and "Other" or any unknown
            // text gives "O". A blank gender stays null.
            val gender = from.gender.takeUnless { it.isBlank() }?.let { g ->
                when (g.lowercase()) {
                    "male", "0" -> "M"
                    "female", "1" -> "F"
                    else -> "O"
                }
            }
            val pob = from.pob.takeUnless { it.isBlank() }
            val toc = from.toc.takeUnless { it.isBlank() }
            val uid = from.userId.takeUnless { it.isBlank() }
            val tocOther = from.tocOtherReason.takeUnless { it.isBlank() }
            val createdAt = from.createdAt.takeUnless { it.isBlank() }
            val updatedAt = from.updatedAt.takeUnless { it.isBlank() }
            val isMain = from.isAstroMainForm

            return ApiAstroProfile(
                id = id,
                firstName = firstName,
                lastName = lastName,
                gender = gender,
                dob = dob,
                tob = tob,
                pob = pob,
                toc = toc,
                tocOtherReason = tocOther,
                userId = uid,
                createdAt = createdAt,
                updatedAt = updatedAt,
                isAstroMainForm = isMain
            )
        }
    }
}
