package gamesclient

/**
 * The client app.di21.ServiceDefinitions' GamesApiProvider takes from the Koin scope to build gamesapi.GamesApi; nothing
 * else names it or calls a member of it.
 */
class GamesClient
