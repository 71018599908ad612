package profile2

/**
 * One change of the user's profile that UpdateUserProfileUseCase sends.
 */
interface ProfileUpdateField
