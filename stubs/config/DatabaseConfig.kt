// A stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration under the name that the app's code uses
// (config.DatabaseConfig).
package config

typealias DatabaseConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
