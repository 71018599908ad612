package app.data

import app.database.factory.DatabaseProvider

/**
 * What app.di.definitions.DefinitionDispatcher case 12 builds (registered in Koin as app.purchase2.PurchaseDao). Nothing else
 * constructs it or calls a member of it, so it only holds the database provider it is given.
 */
class DbHelper(val databaseProvider: DatabaseProvider)
