package io.valtara.domain.core.dm

/**
 * The paid-DM socket as the DI registers it and the scenarios send through it: the socket manager.
 */
typealias DMSocket = VelveTraSocketManager
