package profileusecase

/**
 * Registered in the Koin modules and built there through its plain constructor. The phone login
 * calls it (as usecase.ProfileUseCase) after a TrueCaller sign-in; nothing shows the work it does.
 */
class GetProfileUseCase {
    operator fun invoke() = Unit
}
