package io.profile.domain.usecase

/** The name under which the profile view models take the use case that loads a whole profile. */
typealias ComplexUserProfileUseCase = GetComplexUserProfileUseCase
