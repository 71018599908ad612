/*
 * Holds submitted sign-up values; the birth time and the birth place may be null.
 */
package signup

import io.profile.api.domain.entity.UserGender
import java.util.Date

data class SignUpForm(
    val name: String,
    val lastName: String,
    val gender: UserGender,
    val birthDate: Date,
    val birthTime: Date?,
    val birthPlace: String?
)
