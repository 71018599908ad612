package app.contract

import io.garbebex.network.response.Either
import io.garbebex.valtara.domain.entity.AudioTrack
import kotlinx.coroutines.flow.Flow

/**
 * The room host's stored music playlist, in play order.
 */
interface PlaylistRepository {
    suspend fun addTracks(tracks: ArrayList<AudioTrack>): Either<Unit>

    suspend fun deleteTracks(tracks: ArrayList<AudioTrack>): Either<Unit>

    suspend fun replaceTracks(tracks: List<AudioTrack>): Either<Unit>

    suspend fun getPlaylist(): ArrayList<AudioTrack>

    /** The stored playlist, again on every change. */
    val playlistTracksFlow: Flow<List<AudioTrack>>
}
