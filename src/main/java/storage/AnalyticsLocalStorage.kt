package storage

import app.database.factory.DatabaseProvider

/** Where tracked events wait to be sent: the app database (its analytics DAO), as the DI builds it from the database provider. */
class AnalyticsLocalStorage(val databaseProvider: DatabaseProvider)
