package app.data

import app.database.factory.DatabaseProvider

/**
 * What app.di.definitions.DefinitionDispatcher case 20 builds (registered in Koin as databasedao.ChatDao). Nothing else
 * constructs it or calls a member of it, so it only holds the database provider it is given.
 */
class DbRepository(val databaseProvider: DatabaseProvider)
