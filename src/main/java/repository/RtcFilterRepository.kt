package repository

import app.database.factory.DatabaseProvider

/**
 * Where the video filters the user set are saved (the database's rtc filter table).
 */
class RtcFilterRepository(val databaseProvider: DatabaseProvider)
