// Stand-in: Room's RoomDatabase under the other name that the profile DAO's adapters give it.
package db

typealias AppContext = androidx.room.RoomDatabase
