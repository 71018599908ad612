/*
 * Reads the PlaylistTrack table through Room, ordered by ascending position. It offers this as a
 * flow that reruns the query whenever that table changes, and as a one-off suspend load. Both
 * paths get the DAO from the provider's database and pass a newly acquired query to
 * PlaylistTracksCallable.
 */
package app.data

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.database.factory.DatabaseProvider
import app.database.feed.PlaylistTracksCallable
import entity.EntityPlaylistTrack
import io.garbebex.database.dao.rooms.PlaylistDaoImpl
import kotlinx.coroutines.flow.Flow

class PlaylistTrackDataSource constructor(val database: DatabaseProvider) {
   /**
    * Built once at construction, so each collector gets the list again after every write to
    * PlaylistTrack.
    */
   val playlistTracks: Flow<Any>

   init {
      val playlistDao: PlaylistDaoImpl = this.database.getDatabase().roomsBannerDao()
      val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM PlaylistTrack ORDER BY position ASC", 0)
      playlistTracks = CoroutinesRoom.createFlow(
         playlistDao.database, false, arrayOf("PlaylistTrack"), PlaylistTracksCallable(playlistDao, _statement, 1)
      )
   }


   suspend fun loadPlaylistTracks(): List<EntityPlaylistTrack> {
      val playlistDao: PlaylistDaoImpl = this.database.getDatabase().roomsBannerDao()
      val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM PlaylistTrack ORDER BY position ASC", 0)
      return CoroutinesRoom.execute(
         playlistDao.database, false,
         CancellationSignal(),
         PlaylistTracksCallable(playlistDao, _statement, 0)
      ) as List<EntityPlaylistTrack>
   }
}
