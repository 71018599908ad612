package data

import app.database.factory.DatabaseProvider

/**
 * The local DAO service as di.ServiceDefinitions kind 12 builds it, on the app's database like the
 * other DAO services; nothing in the app reads a member of it yet.
 */
class LocalDaoService(val databaseProvider: DatabaseProvider)
