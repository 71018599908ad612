package analytics

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.room.util.createCancellationSignal
import androidx.sqlite.db.SupportSQLiteStatement
import app.analytics2.EntityAnalyticsEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.garbebex.database.entity.analytics.EntityEventSyncState
import io.garbebex.database.enums.EventSyncType
import io.garbebex.database.enums.GarbebexEventPriority
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * The analytics events kept until they are sent (table analytics), in the form of Room's generated
 * DAO: the id is a 16-byte big-endian blob, params, sync type and priority are Gson JSON, the sync
 * state its ordinal (an unknown ordinal reads back as NEW).
 */
class AnalyticsDao(@JvmField val database: RoomDatabase) {
    private val gson = Gson()

    private val insertionAdapter = object : EntityInsertionAdapter<EntityAnalyticsEvent>(database) {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `analytics` (`id`,`time`,`name`,`params`,`deviceId`,`userId`,`userSessionId`,`syncType`,`priority`,`sync_state`,`platform`,`clientId`,`appVersionCode`,`appVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: EntityAnalyticsEvent) = bindEvent(statement, entity)
    }

    private val deletionAdapter = object : EntityDeletionOrUpdateAdapter<EntityAnalyticsEvent>(database) {
        override fun createQuery(): String = "DELETE FROM `analytics` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: EntityAnalyticsEvent) {
            statement.bindBlob(1, uuidToBytes(entity.id))
        }
    }

    private val updateAdapter = object : EntityDeletionOrUpdateAdapter<EntityAnalyticsEvent>(database) {
        override fun createQuery(): String = "UPDATE OR ABORT `analytics` SET `id` = ?,`time` = ?,`name` = ?,`params` = ?,`deviceId` = ?,`userId` = ?,`userSessionId` = ?,`syncType` = ?,`priority` = ?,`sync_state` = ?,`platform` = ?,`clientId` = ?,`appVersionCode` = ?,`appVersion` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: EntityAnalyticsEvent) {
            bindEvent(statement, entity)
            statement.bindBlob(15, uuidToBytes(entity.id))
        }
    }

    suspend fun insert(event: EntityAnalyticsEvent) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertionAdapter.insert(event)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    suspend fun deleteEvents(events: List<EntityAnalyticsEvent>) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                deletionAdapter.handleMultiple(events)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    suspend fun updateEvents(events: List<EntityAnalyticsEvent>) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                updateAdapter.handleMultiple(events)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /** Every stored event, by sync state and then by time. */
    suspend fun getAllEvents(): List<EntityAnalyticsEvent> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM analytics ORDER BY sync_state ASC, time ASC", 0)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val _cursor = query(database, _statement, false, null)
            try {
                val result = ArrayList<EntityAnalyticsEvent>(_cursor.count)
                val states = EntityEventSyncState.values()
                while (_cursor.moveToNext()) {
                    val buffer = ByteBuffer.wrap(_cursor.getBlob(_cursor.getColumnIndexOrThrow("id")))
                    val state = _cursor.getInt(_cursor.getColumnIndexOrThrow("sync_state"))
                    result.add(EntityAnalyticsEvent(
                        UUID(buffer.getLong(), buffer.getLong()),
                        _cursor.getLong(_cursor.getColumnIndexOrThrow("time")),
                        _cursor.getString(_cursor.getColumnIndexOrThrow("name")),
                        gson.fromJson(_cursor.getString(_cursor.getColumnIndexOrThrow("params")), object : TypeToken<Map<String, Any>>() {}.type),
                        _cursor.getString(_cursor.getColumnIndexOrThrow("deviceId")),
                        _cursor.getString(_cursor.getColumnIndexOrThrow("userId")),
                        _cursor.getString(_cursor.getColumnIndexOrThrow("userSessionId")),
                        gson.fromJson(_cursor.getString(_cursor.getColumnIndexOrThrow("syncType")), EventSyncType::class.java),
                        gson.fromJson(_cursor.getString(_cursor.getColumnIndexOrThrow("priority")), GarbebexEventPriority::class.java),
                        if (state in states.indices) states[state] else EntityEventSyncState.NEW,
                        _cursor.getString(_cursor.getColumnIndexOrThrow("platform")),
                        _cursor.getString(_cursor.getColumnIndexOrThrow("clientId")),
                        _cursor.getInt(_cursor.getColumnIndexOrThrow("appVersionCode")),
                        _cursor.getString(_cursor.getColumnIndexOrThrow("appVersion"))
                    ))
                }
                result
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }

    /** The number of stored events, again after every change of the table. */
    fun countFlow(): Flow<Int> {
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM analytics", 0)
        return CoroutinesRoom.createFlow(database, false, arrayOf("analytics"), object : Callable<Int> {
            override fun call(): Int {
                val _cursor = query(database, _statement, false, null)
                try {
                    return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    private fun bindEvent(statement: SupportSQLiteStatement, entity: EntityAnalyticsEvent) {
        statement.bindBlob(1, uuidToBytes(entity.id))
        statement.bindLong(2, entity.time)
        statement.bindString(3, entity.name)
        statement.bindString(4, gson.toJson(entity.params))
        statement.bindString(5, entity.deviceId)
        statement.bindString(6, entity.userId)
        statement.bindString(7, entity.userSessionId)
        statement.bindString(8, gson.toJson(entity.syncType))
        statement.bindString(9, gson.toJson(entity.priority))
        statement.bindLong(10, entity.syncState.ordinal.toLong())
        statement.bindString(11, entity.platform)
        statement.bindString(12, entity.clientId)
        statement.bindLong(13, entity.appVersionCode.toLong())
        statement.bindString(14, entity.appVersion)
    }

    private fun uuidToBytes(id: UUID): ByteArray =
        ByteBuffer.allocate(16).putLong(id.mostSignificantBits).putLong(id.leastSignificantBits).array()
}
