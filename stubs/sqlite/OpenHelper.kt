// A stand-in for androidx.sqlite's SupportSQLiteOpenHelper under the name that the app's code uses (sqlite.OpenHelper).
package sqlite

typealias OpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
