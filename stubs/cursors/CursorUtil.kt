// A stand-in for library helpers under the name that the app's code uses (cursors.CursorUtil): Room's
// cursor column lookup and Koin's scope of an Android component, each handing on to the library.
package cursors

import android.database.Cursor

object CursorUtil {
    /** The index of a column of a Room query cursor; hands on to Room's getColumnIndexOrThrow. */
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
