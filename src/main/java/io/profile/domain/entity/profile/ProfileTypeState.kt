package io.profile.domain.entity.profile

/**
 * The kind of account a profile belongs to, as the backend names it.
 */
enum class ProfileTypeState {
    CREATOR,
    USER,
    CONSUMER,
    TELDETRA,
    ADMIN,
    TESTER,
    UNKNOWN;

    fun isTeldetra(): Boolean = this == TELDETRA

    fun isCreator(): Boolean = this == CREATOR

    fun isUser(): Boolean = this == USER

    // The readers below ask, under several names, the one question the screens put to the type:
    // is this a teldetra account (search hidden, badge shown, teldetra menu and banner).
    fun isActive(): Boolean = isTeldetra()

    fun isPremium(): Boolean = isTeldetra()

    fun isRestricted(): Boolean = isTeldetra()

    fun isEnabled(): Boolean = isTeldetra()

    val level: Boolean get() = isTeldetra()

    companion object {
        /**
         * Matching ignores case and is locale-independent; anything else, including an empty
         * string, maps to UNKNOWN.
         */
        fun parseProfileType(type: String): ProfileTypeState =
            when (type.lowercase()) {
                "creator" -> CREATOR
                "user" -> USER
                "consumer" -> CONSUMER
                "teldetra" -> TELDETRA
                "admin" -> ADMIN
                "tester" -> TESTER
                else -> UNKNOWN
            }
    }
}
