package usecase

/** The own-profile use case under the name the phone login takes it by. */
typealias ProfileUseCase = profileusecase.GetProfileUseCase
