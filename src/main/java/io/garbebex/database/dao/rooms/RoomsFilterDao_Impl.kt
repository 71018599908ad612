package io.garbebex.database.dao.rooms

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import app.database.feed.DeleteStatement
import app.belmenex.InsertionAdapter

class RoomsFilterDao_Impl(val database: RoomDatabase) : RoomsFilterDao {
    val filterInsertAdapter = InsertionAdapter(database, 15)
    val filterUpdateAdapter = DeleteStatement(database, 6)

    override suspend fun deleteAll() {
        database.withTransaction {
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
        // The default updateFilters runs in one transaction, so a failure leaves earlier writes
        // rolled back.
        database.withTransaction {
            super@RoomsFilterDao_Impl.updateFilters(filters)
        }
    }
}
