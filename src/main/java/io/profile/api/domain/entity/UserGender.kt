package io.profile.api.domain.entity

/**
 * A profile's gender. The backend names a known gender by an integer identifier: 0, 1 or 2, in
 * declaration order.
 */
enum class UserGender {
    MALE,
    FEMALE,
    OTHER,
    UNKNOWN;

    /**
     * Turns a gender into its integer identifier and back; an identifier it doesn't know gives
     * UNKNOWN.
     */
    class IdMapper {
        fun toInt(gender: UserGender): Int = gender.ordinal

        fun fromInt(id: Int): UserGender = entries.getOrElse(id) { UNKNOWN }
    }

    companion object {
        val genderMapper = IdMapper()

        /** The form an astro profile stores a gender in: FEMALE becomes "Female". */
        fun toValue(gender: UserGender): String = gender.name.lowercase().replaceFirstChar { it.uppercase() }

        /**
         * Reads a stored gender: "Male", "m" or "0" (case ignored) is MALE, "Female", "f" or "1" FEMALE,
         * "Other", "o" or "2" OTHER; blank or other text gives null.
         */
        /** A stored gender as the astro profile rows read it: [fromValue], UNKNOWN for text it doesn't know. */
        fun map(value: String?): UserGender = fromValue(value) ?: UNKNOWN

        fun fromValue(value: String?): UserGender? = when (value?.lowercase()) {
            "male", "m", "0" -> MALE
            "female", "f", "1" -> FEMALE
            "other", "o", "2" -> OTHER
            else -> null
        }
    }
}
