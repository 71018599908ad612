package io.garbebex.diamonds.domain.acquire

/** The diamonds purchase manager under the name GameRoomViewModel imports (its DI passes this class). */
typealias AcquireDiamondsUseCase = AcquireDiamondsManagerImpl
