package app.batch

import app.analytics2.EntityAnalyticsEvent
import com.google.gson.Gson
import converters.DatabaseConverters
import d4.e_2
import d4.p_2
import members.SearchedMember
import typetokens.StringListTypeToken

// kind 0 inserts analytics events, any other kind inserts searched members.
class EntityInserter(database: p_2, val owner: Any, val kind: Int): e_2<Any>(database) {
    /**
     * Placeholder order must match the bind indices in e(); OR REPLACE overwrites any row that
     * conflicts on a unique key instead of failing.
     */
    override fun c(): String {
        return when (kind) {
            0 -> "INSERT OR REPLACE INTO `analytics` (" + "`id`,`time`,`name`,`params`,`deviceId`,`userId`,`userSessionId`,`syncType`,`priority`,`sync_state`,`platform`,`clientId`,`appVersionCode`,`appVersion`" + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            else -> "INSERT OR REPLACE INTO `searched_members` (`id`,`name`,`avatar`,`level`,`rating`,`skills`,`preferred_language`,`experience`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?)"
        }
    }

    /**
     * The entity must match kind, or the cast below throws ClassCastException; indices are 1-based
     * and follow the column order in c().
     */
    override fun e(statement: i4.e_2, entity: Any) {
        when (kind) {
            0 -> {
                entity as EntityAnalyticsEvent
                statement.M(1, R7.j_2.x(entity.eventId))

                statement.K(2, entity.time)
                statement.B(3, entity.name)

                // Stored as JSON text; EventQueryCallable parses params, syncType and priority
                // back with Gson.
                val params = Gson().toJson(entity.params)
                statement.B(4, params)

                statement.B(5, entity.deviceId)
                statement.B(6, entity.userId)
                statement.B(7, entity.userSessionId)

                val syncType = Gson().toJson(entity.syncType)
                statement.B(8, syncType)

                statement.B(9, DatabaseConverters.priorityToJson(entity.priority))

                val state = entity.syncState
                // Stored as the enum ordinal, so reordering EntityEventSyncState changes the
                // meaning of rows already saved.
                statement.K(10, state.ordinal.toLong())

                statement.B(11, entity.platform)
                statement.B(12, entity.clientId)
                statement.K(13, entity.appVersionCode.toLong())
                statement.B(14, entity.appVersion)
            }
            else -> {
                entity as SearchedMember
                statement.B(1, entity.id)
                statement.B(2, entity.name)
                statement.B(3, entity.avatar)
                statement.K(4, entity.level.toLong())
                // S takes the value first and the index second.
                statement.S(entity.rating, 5)

                // Both list columns use the same string-list type token.
                val skills = Gson().toJson(entity.skills, StringListTypeToken().b)
                statement.B(6, skills)

                val preferredLanguage = Gson().toJson(entity.preferredLanguage, StringListTypeToken().b)
                statement.B(7, preferredLanguage)

                statement.K(8, entity.experience.toLong())
                statement.K(9, entity.createdAt.toLong())
            }
        }
    }
}
