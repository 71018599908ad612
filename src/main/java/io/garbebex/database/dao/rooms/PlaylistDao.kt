package io.garbebex.database.dao.rooms

import entity.EntityPlaylistTrack

/** The tracks of the user's playlist (table PlaylistTrack). */
interface PlaylistDao {
    suspend fun insert(track: EntityPlaylistTrack)
    suspend fun insert(tracks: List<EntityPlaylistTrack>)
    suspend fun remove(track: EntityPlaylistTrack)
    suspend fun update(track: EntityPlaylistTrack)
    suspend fun deleteAll()
    suspend fun remove(tracks: List<EntityPlaylistTrack>) = RoomDaoDefaultImpls.remove(this, tracks)
    suspend fun replace(tracks: List<EntityPlaylistTrack>) = RoomDaoDefaultImpls.replace(this, tracks)
}
