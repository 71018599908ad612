package io.garbebex.network.service

/**
 * The main API service under the name its DI definition and DiamondRepositoryImpl use (the DI builds
 * it with GarbebexNetworkService's four arguments; the repository calls its methods).
 */
typealias NetworkService = GarbebexNetworkService
