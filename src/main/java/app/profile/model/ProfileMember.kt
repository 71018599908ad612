package app.profile.model

/**
 * A member's profile as the app shows it (search results, astro profiles); the stored form is
 * app.profile.model2.MemberProfile.
 */
data class ProfileMember(
    val id: String,
    val name: String,
    val avatarUrl: String,
    val level: Int,
    val rating: Float,
    val skills: List<String>,
    val preferredLanguages: List<String>,
    val experience: Int
) {
    companion object {
        @JvmField
        val EMPTY_SKILLS: List<String> = emptyList()

        @JvmField
        val EMPTY_LANGUAGES: List<String> = emptyList()
    }
}
