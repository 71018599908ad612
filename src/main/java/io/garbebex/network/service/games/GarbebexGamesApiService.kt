/*
 * Declares an interface with no members, so implementing it adds no obligations.
 */
package io.garbebex.network.service.games

interface GarbebexGamesApiService
