/*
 * Builds the user attribute map for an AttributeProvider from the session resolver and the profile
 * store, turning the stored gender code into a label.
 */
package app.profile.attributes

import app.functions.StringUtils
import app.polls.PollTextResolver
import attributes.AttributeProvider
import io.profile.data.repository.UserSessionStore

public class UserAttributesProvider(
    private val sessionStore: PollTextResolver,
    private val profileRepository: UserSessionStore,
) : AttributeProvider {
    /**
     * A new map is built on each call, so later changes in the session or profile appear on the
     * next call.
     */
    override fun buildUserAttributes(): Map<String, String> {
        return mapOf(
            "User Id" to sessionStore.resolveValue("guest_user"),
            "Gender" to run {
                // A blank stored gender becomes "2", which no branch matches, so it reports
                // "Others"; for example, "F" lowercases to "f" and maps to "Female".
                val rawGender = (profileRepository.prefs.getValue("", "key_gender") as String).let {
                    if (StringUtils.isBlank(it)) "2" else it
                }
                when (rawGender.lowercase()) {
                    "1", "female", "f" -> "Female"
                    "0", "male", "m" -> "Male"
                    else -> "Others"
                }
            },
            "Logged In" to if (profileRepository.isAuthorized()) "Yes" else "No",
            "Platform" to "Android",
            "User Type" to if (profileRepository.getProfileTypeState().isTeldetra()) {
                "Teldetra"
            } else {
                "User"
            },
        )
    }
}
