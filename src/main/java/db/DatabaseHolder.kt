package db

import app.database.factory.DatabaseProvider

/**
 * Hands a repository the app's database provider (as app.data.DatabaseHolderA..L do for theirs).
 */
class DatabaseHolder(val provider: DatabaseProvider)
