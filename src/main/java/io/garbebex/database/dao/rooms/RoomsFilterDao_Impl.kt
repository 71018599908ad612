/*
 * Room DAO implementation for the rooms_rtc_filters table. Writes go through an insertion adapter
 * or a prepared statement, each wrapped in withTransaction. getAll reads rows on the IO dispatcher
 * and maps each one to an EntityFilterCategory.
 */
package io.garbebex.database.dao.rooms

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import app.database.feed.DeleteStatement
import app.belmenex.InsertionAdapter
import app.ui.support2.DbUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.CursorUtil

class RoomsFilterDao_Impl(val database: RoomDatabase) : RoomsFilterDao {
    val filterInsertAdapter = InsertionAdapter(database, 15)
    val filterUpdateAdapter = DeleteStatement(database, 6)

    override suspend fun deleteAll() {
        database.withTransaction {
            // The acquired statement is released in finally, so it is handed back even when the
            // update throws.
            val statement = filterUpdateAdapter.acquire()
            try {
                statement.executeUpdateDelete()
            } finally {
                filterUpdateAdapter.release(statement)
            }
        }
    }

    override suspend fun replaceFilters(filters: List<EntityFilterCategory>) {
        database.withTransaction {
            filterInsertAdapter.insert(filters)
        }
    }

    override suspend fun updateFilters(filters: List<EntityFilterCategory>) {
        database.withTransaction {
            // Wrapping the inherited body makes its steps one transaction that rolls back together
            // on failure.
            super@RoomsFilterDao_Impl.updateFilters(filters)
        }
    }

    override suspend fun getAll(): List<EntityFilterCategory> = withContext(Dispatchers.IO) {
        // Zero bind arguments, since the query has no placeholders.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM rooms_rtc_filters", 0)
        val cursor = DbUtil.query(database, statement)
        try {
            // Columns are found by name, so their order in the table does not matter, but a
            // missing column throws before any row is read.
            val nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name")
            val intensityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "intensity")
            val minIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_intensity")
            val maxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_intensity")
            // Presized to the row count; an empty table yields an empty list.
            val result = ArrayList<EntityFilterCategory>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(EntityFilterCategory(cursor.getString(nameIndex), cursor.getInt(intensityIndex), cursor.getInt(minIndex), cursor.getInt(maxIndex)))
            }
            result
        } finally {
            // The cursor is closed and the query released on every exit, including when mapping a
            // row throws.
            cursor.close()
            statement.release()
        }
    }
}
