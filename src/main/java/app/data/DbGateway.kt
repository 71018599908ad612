package app.data

import app.database.factory.DatabaseProvider

/**
 * What app.di.definitions.DefinitionDispatcher case 17 builds (registered in Koin as databasedao.UserDao). Nothing else
 * constructs it or calls a member of it, so it only holds the database provider it is given.
 */
class DbGateway(val databaseProvider: DatabaseProvider)
