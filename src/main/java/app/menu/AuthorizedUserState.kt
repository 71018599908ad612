/*
 * Menu state for a signed-in user.
 */
package app.menu

import io.profile.domain.entity.profile.UserProfile
import java.util.Objects

class AuthorizedUserState(val profile: UserProfile) : MenuState() {

    /**
     * Two states are equal when the user id and the bio's name, avatar and nickname match. Changes
     * to any other profile field still compare equal. The check uses the exact class, so a
     * subclass is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != AuthorizedUserState::class.java) return false
        return profile.userId == (other as AuthorizedUserState).profile.userId &&
                profile.bio.name == other.profile.bio.name &&
                profile.bio.avatar == other.profile.bio.avatar &&
                profile.bio.nickname == other.profile.bio.nickname
    }

    /**
     * Hashes the same four fields that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        return Objects.hash(profile.userId, profile.bio.name, profile.bio.avatar, profile.bio.nickname)
    }
}
