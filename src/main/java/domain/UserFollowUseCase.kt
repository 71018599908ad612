package domain

/** The use case that switches following a user (the users repository calls switchUserFollowState). */
typealias UserFollowUseCase = io.garbebex.app.domain.usecase.SwitchUserFollowStateUseCase
