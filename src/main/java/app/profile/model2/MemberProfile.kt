/*
 * Holds a member's profile: name, avatar, level, rating, skills, languages, experience and
 * creation time.
 */
package app.profile.model2

data class MemberProfile(
    val id: String,
    val name: String,
    val avatarUrl: String,
    val level: Int,
    val rating: Float,
    val skills: List<String>,
    val preferredLanguages: List<String>,
    val experience: Int,
    val createdAt: Long
) {
    /**
     * Prints under the label EntityMemberProfile, with every field in declared order.
     */
    override fun toString(): String =
        "EntityMemberProfile(id=$id, name=$name, avatarUrl=$avatarUrl, level=$level, rating=$rating, " +
            "skills=$skills, preferredLanguages=$preferredLanguages, experience=$experience, createdAt=$createdAt)"
}
