// A stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Callback under the name that the app's code uses
// (callback.OpenHelperCallback).
package callback

typealias OpenHelperCallback = androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
