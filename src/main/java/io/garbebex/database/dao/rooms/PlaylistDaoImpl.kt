/*
 * Implements the playlist-track DAO on an AppContext database. Single-track insert, remove and
 * update go straight to their adapters, while batch insert, delete-all, batch removal and replace
 * each run inside database.withTransaction. Batch removal and replace pass this object to
 * RoomDaoDefaultImpls, which calls back into its own remove, deleteAll and insert, so those steps
 * run inside the outer transaction.
 */
package io.garbebex.database.dao.rooms

import androidx.room.withTransaction
import app.database.feed.DeleteStatement
import deletion.DeletionAdapter
import entity.EntityPlaylistTrack
import app.belmenex.InsertionAdapter
import storage.AppContext
import updating.UpdateAdapter

class PlaylistDaoImpl(
    @JvmField val database: AppContext
): PlaylistDao {

    private val insertionAdapter = InsertionAdapter(
        database = database,
        initialGroupIndex = 12
    )

    private val deletionAdapter = DeletionAdapter(
        database = database,
        initialEntityIndex = 6
    )

    private val updateAdapter = UpdateAdapter(
        database = database,
        initialEntityIndex = 0
    )

    private val deleteAllStatement = DeleteStatement(database, 0)

    override suspend fun insert(track: EntityPlaylistTrack) {
        insertionAdapter.insert(track)
    }

    override suspend fun insert(tracks: List<EntityPlaylistTrack>) {
        // Written in a transaction, off the caller's (main) thread, as the removals are.
        database.withTransaction {
            insertionAdapter.insert(tracks)
        }
    }

    override suspend fun remove(track: EntityPlaylistTrack) {
        deletionAdapter.remove(track)
    }

    override suspend fun update(track: EntityPlaylistTrack) {
        updateAdapter.update(track)
    }

    override suspend fun deleteAll() {
        database.withTransaction {
            // The prepared statement is borrowed here and released in finally, so it goes back to
            // deleteAllStatement even when the delete throws.
            val statement = deleteAllStatement.acquire()
            try {
                statement.executeUpdateDelete()
            } finally {
                deleteAllStatement.release(statement)
            }
        }
    }

    override suspend fun remove(tracks: List<EntityPlaylistTrack>) {
        database.withTransaction {
            // Deletes the tracks one at a time through remove(track), so an empty list changes
            // nothing.
            RoomDaoDefaultImpls.remove(this, tracks)
        }
    }

    override suspend fun replace(tracks: List<EntityPlaylistTrack>) {
        database.withTransaction {
            RoomDaoDefaultImpls.replace(this, tracks)
        }
    }

}
