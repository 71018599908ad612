// A stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory under the name that the app's code uses
// (sqlite.OpenHelperFactory): the library's create(configuration) hands on to the app's createOpenHelper.
package sqlite

import androidx.sqlite.db.SupportSQLiteOpenHelper
import config.DatabaseConfig

interface OpenHelperFactory : SupportSQLiteOpenHelper.Factory {
    fun createOpenHelper(configuration: DatabaseConfig): OpenHelper

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        createOpenHelper(configuration)
}
