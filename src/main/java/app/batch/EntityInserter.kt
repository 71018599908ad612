/*
 * Builds Room INSERT OR REPLACE statements for either the analytics table or the searched_members
 * table and binds one entity's fields to the statement's positional parameters. Room calls
 * createQuery for the SQL and bind for each entity, so the two must agree: each bind index matches
 * a column's position in the query. Complex fields are stored as JSON text made with Gson, and
 * enums are stored as JSON or as ordinals.
 */
package app.batch

import app.analytics2.EntityAnalyticsEvent
import com.google.gson.Gson
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.db.SupportSQLiteStatement
import app.profile.model2.MemberProfile
import app.valtara.mapping.CodecFactory
import typetokens.StringListTypeToken

// kind 0 inserts analytics events, any other kind inserts searched members.
class EntityInserter(database: RoomDatabase, val owner: Any, val kind: Int): EntityInsertionAdapter<Any>(database) {
    /**
     * INSERT OR REPLACE overwrites a row whose primary key already exists instead of failing, and
     * the placeholder count must equal the column count: 14 for analytics, 9 for members.
     */
    override fun createQuery(): String {
        return when (kind) {
            0 -> "INSERT OR REPLACE INTO `analytics` (" + "`id`,`time`,`name`,`params`,`deviceId`,`userId`,`userSessionId`,`syncType`,`priority`,`sync_state`,`platform`,`clientId`,`appVersionCode`,`appVersion`" + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            else -> "INSERT OR REPLACE INTO `searched_members` (`id`,`name`,`avatar`,`level`,`rating`,`skills`,`preferred_language`,`experience`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?)"
        }
    }

    /**
     * Indexes are 1-based in column order, and the cast to the kind's entity type throws
     * ClassCastException if the wrong entity reaches this adapter.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                entity as EntityAnalyticsEvent
                // The UUID is stored as a blob, and EventQueryCallable rebuilds it by reading two
                // longs from that blob.
                statement.bindBlob(1, convertUUIDToByte(entity.id))

                statement.bindLong(2, entity.time)
                statement.bindString(3, entity.name)

                // A new Gson instance is created for each JSON field of each entity.
                val params = Gson().toJson(entity.params)
                statement.bindString(4, params)

                statement.bindString(5, entity.deviceId)
                statement.bindString(6, entity.userId)
                statement.bindString(7, entity.userSessionId)

                val syncType = Gson().toJson(entity.syncType)
                statement.bindString(8, syncType)

                val priority = entity.priority
                if (priority == null) statement.bindNull(9) else statement.bindString(9, CodecFactory.priorityToJson(priority))

                val state = entity.syncState
                // The sync state is stored as its ordinal, so reordering EntityEventSyncState
                // constants changes what existing rows mean when they are read back.
                statement.bindLong(10, state.ordinal.toLong())

                statement.bindString(11, entity.platform)
                statement.bindString(12, entity.clientId)
                statement.bindLong(13, entity.appVersionCode.toLong())
                statement.bindString(14, entity.appVersion)
            }
            else -> {
                entity as MemberProfile
                statement.bindString(1, entity.id)
                statement.bindString(2, entity.name)
                statement.bindString(3, entity.avatarUrl)
                statement.bindLong(4, entity.level.toLong())
                statement.bindDouble(5, entity.rating.toDouble())

                // Both string lists are serialized with the same list type taken from
                // StringListTypeToken.
                val skills = Gson().toJson(entity.skills, StringListTypeToken().b)
                statement.bindString(6, skills)

                val preferredLanguage = Gson().toJson(entity.preferredLanguages, StringListTypeToken().b)
                statement.bindString(7, preferredLanguage)

                statement.bindLong(8, entity.experience.toLong())
                statement.bindLong(9, entity.createdAt)
            }
        }
    }
}
