// Stand-in: androidx.sqlite's SupportSQLiteStatement under the other name that the profile DAO's adapters give it.
package sqlite

typealias SqliteStatement = androidx.sqlite.db.SupportSQLiteStatement
