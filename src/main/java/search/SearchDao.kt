package search

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.profile.model2.MemberProfile
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A DAO that AppDatabase_Impl builds (SearchDao(this)): the searched_members table (the recently
 * searched members), as Room's generated DAO would read and write it.
 */
class SearchDao(@JvmField val database: RoomDatabase) {

    /** Up to limit stored members, the most recently saved first. */
    suspend fun getSearchedMembers(limit: Int): List<MemberProfile> = withContext(Dispatchers.IO) {
        val query = SimpleSQLiteQuery("SELECT * FROM searched_members ORDER BY created_at DESC LIMIT ?", arrayOf<Any?>(limit))
        database.query(query).use { cursor ->
            val gson = Gson()
            val listType = object : TypeToken<List<String>>() {}.type
            val list = ArrayList<MemberProfile>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(
                    MemberProfile(
                        cursor.getString(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("avatar")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("level")),
                        cursor.getFloat(cursor.getColumnIndexOrThrow("rating")),
                        // The two list columns hold JSON string lists.
                        gson.fromJson(cursor.getString(cursor.getColumnIndexOrThrow("skills")), listType),
                        gson.fromJson(cursor.getString(cursor.getColumnIndexOrThrow("preferred_language")), listType),
                        cursor.getInt(cursor.getColumnIndexOrThrow("experience")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("created_at"))
                    )
                )
            }
            list
        }
    }

    /** Stores a member, replacing the row of the same id. */
    suspend fun insertSearchedMember(member: MemberProfile) = withContext(Dispatchers.IO) {
        val gson = Gson()
        database.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO `searched_members` (`id`,`name`,`avatar`,`level`,`rating`,`skills`,`preferred_language`,`experience`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?)",
            arrayOf<Any?>(
                member.id, member.name, member.avatarUrl, member.level, member.rating,
                gson.toJson(member.skills), gson.toJson(member.preferredLanguages), member.experience, member.createdAt
            )
        )
    }
}
