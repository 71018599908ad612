/*
 * Turns a network ApiAstroProfile into the domain AstroProfile, the reverse of
 * ApiAstroProfileMapper. It never returns null: a null input yields an empty profile. Inside a
 * present profile every null string becomes empty, a null id becomes -1 and a null main-form flag
 * becomes false. Gender codes are expanded to words.
 */
package profile.astro

import io.garbebex.network.entity.profile.astro.ApiAstroProfile
import io.profile.api.domain.entity.AstroProfile
import app.upload.Converter

class AstroProfileMapper : Converter<Any?, AstroProfile> {
    /**
     * The nullable cast accepts null, but any other type that is not an ApiAstroProfile throws.
     */
    override fun convert(f: Any?): AstroProfile = toAstroProfile(f as ApiAstroProfile?)

    companion object {
        fun toAstroProfile(apiAstro: ApiAstroProfile?): AstroProfile {
            return when (apiAstro) {
                // Every string is empty, id is -1 and the flag is false, the same values the else
                // branch gives an ApiAstroProfile whose fields are all null.
                null -> return AstroProfile(
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    -1,
                    "",
                    "",
                    false,
                )

                else -> {
                    val id: Int = apiAstro.id ?: -1
                    val firstName: String = apiAstro.firstName.orEmpty()
                    val lastName: String = apiAstro.lastName.orEmpty()
                    val dob: String = apiAstro.dob.orEmpty()
                    val tob: String = apiAstro.tob.orEmpty()
                    // Matching ignores case: "M" or "0" gives "Male", and "f" or "1" gives
                    // "Female". Any other non-blank code, such as "O", gives "Other", and null or
                    // blank gives an empty string.
                    val gender: String = apiAstro.gender.let { gen ->
                        when {
                            gen.isNullOrBlank() -> {
                                ""
                            }

                            else -> {
                                when (gen.lowercase()) {
                                    "m", "0" -> "Male"
                                    "f", "1" -> "Female"
                                    else -> "Other"
                                }
                            }
                        }

                    }
                    val pob: String = apiAstro.pob.orEmpty()
                    // Here tob1 holds the toc value and toc holds tocOtherReason; each is passed
                    // to its matching field below.
                    val tob1: String =
                        apiAstro.toc.orEmpty()
                    val uid: String =
                        apiAstro.userId.orEmpty()
                    val toc: String =
                        apiAstro.tocOtherReason.orEmpty()
                    val created: String =
                        apiAstro.createdAt.orEmpty()
                    val updated: String =
                        apiAstro.updatedAt.orEmpty()
                    // A null flag counts as not the main form.
                    val isMy: Boolean = apiAstro.isAstroMainForm ?: false

                    // maritalStatus and occupation are always empty here. ApiAstroProfile is built
                    // without them, so they do not survive a round trip.
                    AstroProfile(
                        userId = uid,
                        firstName = firstName,
                        lastName = lastName,
                        gender = gender,
                        dob = dob,
                        tob = tob,
                        pob = pob,
                        maritalStatus = "",
                        occupation = "",
                        toc = tob1,
                        tocOtherReason = toc,
                        id = id,
                        createdAt = created,
                        updatedAt = updated,
                        isAstroMainForm = isMy
                    )
                }
            } // end when
        }
    }
}
