// Stand-in: Room's RoomDatabase under the other name that the playlist DAO gives it.
package storage

typealias AppContext = androidx.room.RoomDatabase
