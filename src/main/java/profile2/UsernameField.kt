package profile2

/**
 * The unique user name (checked for availability before it is changed).
 */
data class UsernameField(val username: String) : ProfileUpdateField
