package profile2

/**
 * The display name with the first name, location and description, sent together.
 */
data class UserNameField(
    val userName: String,
    val firstName: String,
    val location: String,
    val description: String,
) : ProfileUpdateField
