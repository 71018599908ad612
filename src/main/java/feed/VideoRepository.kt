package feed

/**
 * The repository AstroHomeViewModel holds as feedRepository: the user repository (its call-status
 * toggle, SwitchCallStateToggleOption, casts the field to UserRepositoryImpl).
 */
typealias VideoRepository = io.profile.data.repository.UserRepositoryImpl
