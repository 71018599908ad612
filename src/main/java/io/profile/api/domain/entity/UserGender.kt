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
    }
}
