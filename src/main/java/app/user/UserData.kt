/*
 * Holds a user's identity, profile fields, access token, country code, contact and adult flag. It
 * is a plain class with hand-written value equality, hashing and text output covering all eight
 * properties.
 */
package app.user

class UserData(
    val id: String,
    val name: String,
    val avatar: String,
    val nickname: String,
    val accessToken: String,
    val countryCode: String,
    val contact: String,
    val isAdult: Boolean,
) {
    /**
     * As a plain class, it has no copy or destructuring. Any added property must also be added
     * here, in hashCode and in toString, to keep the three in step.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserData) return false
        if (id != other.id) return false
        if (isAdult != other.isAdult) return false
        if (name != other.name) return false
        if (avatar != other.avatar) return false
        if (nickname != other.nickname) return false
        if (accessToken != other.accessToken) return false
        if (countryCode != other.countryCode) return false
        if (contact != other.contact) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + isAdult.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + avatar.hashCode()
        result = result * 31 + nickname.hashCode()
        result = result * 31 + accessToken.hashCode()
        result = result * 31 + countryCode.hashCode()
        result = result * 31 + contact.hashCode()
        return result
    }

    /**
     * Every property, including the access token and contact, is written out in full.
     */
    override fun toString(): String =
        "UserData(id=$id, isAdult=$isAdult, name=$name, avatar=$avatar, nickname=$nickname, " +
            "accessToken=$accessToken, countryCode=$countryCode, contact=$contact)"
}
