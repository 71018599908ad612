package network.dto

/**
 * One member of the search api's answer, as AstroProfileResponseMapper reads it; every field may be
 * missing in the body.
 */
data class AstroProfileResponse(
    val id: String? = null,
    val name: String? = null,
    val avatarPath: String? = null,
    val level: String? = null,
    val rating: Float? = null,
    val skills: List<String>? = null,
    val preferredLanguages: List<String>? = null,
    val experience: Int? = null
)
