package gamesapi

import gamesclient.GamesClient

/** Built only by app.di21.ServiceDefinitions' GamesApiProvider over the scope's GamesClient; nothing calls a member of it. */
class GamesApi(val client: GamesClient)
