/*
 * Stores and reads playlist tracks through PlaylistTrackDataSource and converts between AudioTrack
 * and EntityPlaylistTrack in both directions. Writes go to the database's roomsBannerDao and
 * return Either.success(Unit) once the DAO call returns. Reads come either from a one-time load or
 * from the data source's flow. Adding tracks first reads the stored tracks so that the new
 * positions continue after them.
 */
package io.garbebex.valtara.data.repository.impl

import app.contract.PlaylistRepository
import app.data.PlaylistTrackDataSource
import entity.EntityPlaylistTrack
import io.garbebex.valtara.domain.entity.AudioTrack
import io.garbebex.network.response.Either
import app.filter.mapper.QuizLocalStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PlaylistRepositoryImpl constructor(
    private val dataSource: PlaylistTrackDataSource,
    quizLocalStore: QuizLocalStore
) : PlaylistRepository {

    override suspend fun addTracks(tracks: ArrayList<AudioTrack>): Either<Unit> {
        // Position just after the highest stored track, or 0 when the playlist is empty; new
        // tracks are numbered upward from it.
        val lastPosition = getLastTrackPosition()
        // Gaps in stored positions are not filled: stored positions 0, 1 and 4 give lastPosition
        // 5, so three new tracks get 5, 6 and 7.
        val entities = toTrackEntities(lastPosition, tracks)
        dataSource.database.getDatabase().roomsBannerDao().insert(entities)
        return Either.success(Unit)
    }

    override suspend fun deleteTracks(tracks: ArrayList<AudioTrack>): Either<Unit> {
        // Positions here start at 0 and follow list order, so they are not the positions the
        // tracks have in storage.
        val entities = toTrackEntities(0, tracks)
        dataSource.database.getDatabase().roomsBannerDao().remove(entities)
        return Either.success(Unit)
    }

    override suspend fun replaceTracks(tracks: List<AudioTrack>): Either<Unit> {
        val entities = toTrackEntities(0, tracks)
        // The given list is numbered from 0, so its order becomes the stored position order passed
        // to replace.
        dataSource.database.getDatabase().roomsBannerDao().replace(entities)
        return Either.success(Unit)
    }

    override suspend fun getPlaylist(): ArrayList<AudioTrack> {
        return dataSource.loadPlaylistTracks().toAudioTracks()
    }

    @Suppress("UNCHECKED_CAST")
    override val playlistTracksFlow: Flow<List<AudioTrack>> =
        dataSource.playlistTracks.map { (it as List<EntityPlaylistTrack>).toAudioTracks() }

    private suspend fun getLastTrackPosition(): Int {
        return dataSource.loadPlaylistTracks().maxOfOrNull { it.position }?.plus(1) ?: 0
    }

    private fun List<EntityPlaylistTrack>.toAudioTracks(): ArrayList<AudioTrack> {
        return mapTo(ArrayList(size)) {
            // The stored position is not copied into AudioTrack, so track order comes only from
            // the order the data source returns, and the last argument is always false.
            AudioTrack(
                it.id,
                it.name,
                it.author,
                it.album,
                it.path,
                false
            )
        }
    }

    // Positions are assigned consecutively starting at the given position.
    private fun toTrackEntities(position: Int, tracks: List<AudioTrack>): ArrayList<EntityPlaylistTrack> {
        return tracks.mapIndexedTo(ArrayList(tracks.size)) { index, track ->
            EntityPlaylistTrack(
                id = track.id,
                name = track.name,
                author = track.author,
                album = track.album,
                path = track.path,
                position = position + index
            )
        }
    }
}
