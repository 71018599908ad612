// The shrunk name androidx.sqlite.db.framework.a_2: sqlite-framework's (served) database over the platform's SQLite
// (FrameworkSQLiteDatabase, internal in the library's Kotlin metadata), through the public SupportSQLiteDatabase it implements.
package androidx.sqlite.db.framework

typealias a_2 = androidx.sqlite.db.SupportSQLiteDatabase
