package app.data

import app.database.factory.DatabaseProvider

/**
 * What app.di.definitions.DefinitionDispatcher case 21 builds (registered in Koin as contact.ContactDao). Nothing else
 * constructs it or calls a member of it, so it only holds the database provider it is given.
 */
class DbStore(val databaseProvider: DatabaseProvider)
