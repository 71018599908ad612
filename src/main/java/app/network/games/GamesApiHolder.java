package app.network.games;

import app.network.errors.ApiErrorParser;

import io.garbebex.network.service.games.GarbebexGamesApiService;

/**
 * Wraps the GarbebexGamesApiService passed in, which is fixed once constructed.
 */
public final class GamesApiHolder {
    public final GarbebexGamesApiService apiService;

    public GamesApiHolder(ApiErrorParser apiErrorParser, GarbebexGamesApiService garbebexGamesApiService) {
        this.apiService = garbebexGamesApiService;
    }
}
