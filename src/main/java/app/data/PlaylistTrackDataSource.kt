package app.data

import app.games.ui2.g_2
import android.os.CancellationSignal
import androidx.room.a_2
import app.database.factory.DatabaseProvider
import app.database.feed.PlaylistTracksCallable
import app.flow.transform.LambdaFlow
import d4.q_2
import io.garbebex.database.dao.rooms.PlaylistDao

class PlaylistTrackDataSource constructor(private val database: DatabaseProvider) {
   /**
    * Built once in init, so every collector shares the same query.
    */
   val playlistTracks: LambdaFlow

   init {
      val playlistDao: PlaylistDao = this.database.getDatabase().playlistDao()
      // Zero bound arguments, because the query has no placeholders.
      val _statement: q_2 = g_2.n(0, "SELECT * FROM PlaylistTrack ORDER BY position ASC")
      playlistTracks = a_2.a(
         playlistDao.__db, arrayOf("PlaylistTrack"), PlaylistTracksCallable(playlistDao, _statement, 1)
      )
   }


   /**
    * One-shot read with the same ordering, by ascending position, as the flow.
    */
   suspend fun loadPlaylistTracks(): List<PlaylistTrackEntity> {
      val playlistDao: PlaylistDao = this.database.getDatabase().playlistDao()
      val _statement: q_2 = g_2.n(0, "SELECT * FROM PlaylistTrack ORDER BY position ASC")
      return a_2.b(
         playlistDao.__db,
         CancellationSignal(),
         PlaylistTracksCallable(playlistDao, _statement, 0)
      ) as List<PlaylistTrackEntity>
   }
}
