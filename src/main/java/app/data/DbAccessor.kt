package app.data

import app.database.factory.DatabaseProvider

/**
 * What app.di.definitions.DefinitionDispatcher case 10 builds (registered in Koin as app.data.ExecutorFactory). Nothing else
 * constructs it or calls a member of it, so it only holds the database provider it is given.
 */
class DbAccessor(val databaseProvider: DatabaseProvider)
