// Stand-in: Room's EntityInsertionAdapter under the other name that the profile DAO's insert adapter gives it.
package db

typealias EntityAdapter<T> = androidx.room.EntityInsertionAdapter<T>
