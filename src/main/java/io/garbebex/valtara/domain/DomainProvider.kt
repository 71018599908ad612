package io.garbebex.valtara.domain

/** The rooms feed options use case under the name CylaRaViewModel imports (its DI passes it here). */
typealias DomainProvider = GetMoreRoomsFeedOptionsUseCase
