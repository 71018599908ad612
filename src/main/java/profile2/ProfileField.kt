package profile2

/**
 * The birth date.
 */
data class ProfileField(val birthDate: String) : ProfileUpdateField
