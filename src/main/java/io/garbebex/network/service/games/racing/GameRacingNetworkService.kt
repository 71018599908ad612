package io.garbebex.network.service.games.racing

/** The racing network service under the name its repository and the DI definitions use. */
typealias GameRacingNetworkService = GarbebexGameRacingNetworkService
