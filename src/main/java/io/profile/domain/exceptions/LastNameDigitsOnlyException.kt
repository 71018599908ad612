package io.profile.domain.exceptions

/** A profile field rejected before it is sent (see UpdateUserProfileUseCase). */
class LastNameDigitsOnlyException : Exception()
