package io.profile.domain.exceptions

/**
 * A profile update that stopped at [step], with the failure that stopped it as the cause.
 */
abstract class ProfileUpdatingException(
    val step: UpdatingStep,
    cause: Throwable
) : Exception(cause) {

    /** The stages of a profile update, in the order they run. */
    enum class UpdatingStep {
        USER_DETAILS_UPDATING,
        USERNAME_VERIFYING,
        USERNAME_UPDATING,
        BIRTH_DATE_SETTING,
        GENDER_UPDATING
    }
}
