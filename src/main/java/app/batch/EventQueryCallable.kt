/*
 * Runs a prepared Room query against database.database and turns the cursor into a result. Kind 0
 * decodes every row into an EntityAnalyticsEvent, reversing the encoding in EntityInserter: blob
 * id, JSON params, sync type and priority, and an ordinal sync state. Any other kind returns the
 * first column of the first row as an Int. Kind 0 releases the query in its finally block, while
 * the count path only closes its cursor and leaves the release to finalize.
 */
package app.batch

import app.analytics2.EntityAnalyticsEvent
import androidx.room.RoomSQLiteQuery
import app.ui.support2.DbUtil
import com.google.gson.Gson
import util.CursorUtil
import io.garbebex.database.entity.analytics.EntityEventSyncState
import io.garbebex.database.enums.GarbebexEventPriority
import io.garbebex.database.enums.EventSyncType
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.Callable
import typetokens.EventPriorityTypeToken
import typetokens.EventSyncTypeToken
import typetokens.MapTypeToken

// kind 0 loads analytics events, any other kind reads a single count.
class EventQueryCallable(
    val database: DaoHolder,
    val querySupport: RoomSQLiteQuery,
    val kind: Int
) : Callable<Any> {
    /**
     * The return type is Any: an ArrayList of events for kind 0, an Int otherwise.
     */
    override fun call(): Any {
        when (kind) {
            0 -> {
                val cursor = DbUtil.query(database.database, querySupport)
                try {
                    // Column indexes are looked up by name once before the loop, and
                    // getColumnIndexOrThrow throws if the query does not select every one of these
                    // fourteen columns.
                    val columnWebSocketId = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                    val columnTime = CursorUtil.getColumnIndexOrThrow(cursor, "time")
                    val columnName = CursorUtil.getColumnIndexOrThrow(cursor, "name")
                    val columnParams = CursorUtil.getColumnIndexOrThrow(cursor, "params")
                    val columnDeviceId = CursorUtil.getColumnIndexOrThrow(cursor, "deviceId")
                    val columnUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId")
                    val columnUserSessionId = CursorUtil.getColumnIndexOrThrow(cursor, "userSessionId")
                    val columnSyncType = CursorUtil.getColumnIndexOrThrow(cursor, "syncType")
                    val columnPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority")
                    val columnSyncState = CursorUtil.getColumnIndexOrThrow(cursor, "sync_state")
                    val columnPlatform = CursorUtil.getColumnIndexOrThrow(cursor, "platform")
                    val columnClientId = CursorUtil.getColumnIndexOrThrow(cursor, "clientId")
                    val columnAppVersionCode = CursorUtil.getColumnIndexOrThrow(cursor, "appVersionCode")
                    val columnAppVersion = CursorUtil.getColumnIndexOrThrow(cursor, "appVersion")

                    // The row count only presizes the list, and moveToNext then walks the rows
                    // from the start.
                    val smallerCount: Int = cursor.getCount()
                    val result = ArrayList<EntityAnalyticsEvent>(smallerCount)
                    while (cursor.moveToNext()) {
                        // The first long read is the UUID's most significant half and the second
                        // its least significant half, and a blob shorter than 16 bytes makes
                        // getLong throw BufferUnderflowException.
                        val buffer = ByteBuffer.wrap(cursor.getBlob(columnWebSocketId))
                        val uuid = UUID(buffer.getLong(), buffer.getLong())

                        val time = cursor.getLong(columnTime)
                        val name = cursor.getString(columnName)
                        val params = cursor.getString(columnParams)
                        // If the params column holds JSON null, the map is null and the map!! in
                        // the constructor call throws NullPointerException, and the same applies
                        // to syncType and priority.
                        val map = Gson().fromJson<Map<String, Any>?>(
                            params,
                            MapTypeToken().b
                        )
                        val deviceId = cursor.getString(columnDeviceId)
                        val userId = cursor.getString(columnUserId)
                        val userSessionId = cursor.getString(columnUserSessionId)
                        val syncType = Gson().fromJson<Any?>(
                            cursor.getString(columnSyncType),
                            EventSyncTypeToken().b
                        ) as EventSyncType?
                        val priority = Gson().fromJson<Any?>(
                            cursor.getString(columnPriority),
                            EventPriorityTypeToken().b
                        ) as GarbebexEventPriority?
                        // Unknown ordinals fall back to NEW
                        val syncStateOrdinal = cursor.getInt(columnSyncState)
                        val syncStates = EntityEventSyncState.values()
                        // Say the enum had three constants: a stored 2 maps to the third constant,
                        // while 3 or -1 maps to NEW.
                        val syncState = if (syncStateOrdinal >= 0 && syncStateOrdinal < syncStates.size) {
                            syncStates[syncStateOrdinal]
                        } else {
                            EntityEventSyncState.NEW
                        }
                        val platform = cursor.getString(columnPlatform)
                        val clientId = cursor.getString(columnClientId)
                        val appVersionCode = cursor.getInt(columnAppVersionCode)
                        val appVersion = cursor.getString(columnAppVersion)
                        val _item: EntityAnalyticsEvent = EntityAnalyticsEvent(
                            uuid,
                            time,
                            name,
                            map!!,
                            deviceId,
                            userId,
                            userSessionId,
                            syncType!!,
                            priority!!,
                            syncState,
                            platform,
                            clientId,
                            appVersionCode,
                            appVersion
                        )
                        result.add(_item)
                    }
                    // Returning from inside try still runs finally, so the cursor is closed and
                    // the query released before the list reaches the caller, and also when
                    // decoding throws.
                    return result
                } finally {
                    cursor.close()
                    querySupport.release()
                }
            }
            else -> {
                val cursor = DbUtil.query(database.database, querySupport)
                try {
                    // On an empty result moveToFirst is false, so the count is 0.
                    return if (cursor.moveToFirst()) cursor.getInt(0) else 0
                } finally {
                    // Only the cursor is closed here, and the query object stays usable until
                    // finalize releases it.
                    cursor.close()
                }
            }
        }
    }

    // The count query (kind 1) is only released once this callable is collected.
    fun finalize() {
        // Finalization timing depends on the garbage collector, and kind 0 is left out because
        // call already released its query.
        when (kind) {
            1 -> querySupport.release()
        }
    }
}
