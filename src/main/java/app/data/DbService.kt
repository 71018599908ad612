package app.data

import app.database.factory.DatabaseProvider

/**
 * What app.di.definitions.DefinitionDispatcher case 7 builds (registered in Koin as media.MediaDao). Nothing else
 * constructs it or calls a member of it, so it only holds the database provider it is given.
 */
class DbService(val databaseProvider: DatabaseProvider)
