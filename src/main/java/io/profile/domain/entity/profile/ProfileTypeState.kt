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
