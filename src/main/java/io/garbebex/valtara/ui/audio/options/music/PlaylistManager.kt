/*
 * Keeps pending playlist edits and reads the device's audio library. addTrack and removeTrack move
 * tracks between two pending lists, savePlaylist sends both to the repository on a main-thread
 * coroutine scope, and replacePlaylist swaps the stored playlist. getGalleryItems queries
 * MediaStore audio sorted by title and flags tracks already in the stored playlist.
 */
package io.garbebex.valtara.ui.audio.options.music

import android.provider.MediaStore
import androidx.core.content.ContentResolverCompat
import app.contract.PlaylistRepository
import app.contract.PollContext
import io.garbebex.valtara.domain.entity.AudioTrack
import io.garbebex.network.response.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PlaylistManager(
    val repository: PlaylistRepository,
    private val contextProvider: PollContext
) {
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * Pending additions since the last save; each edit also takes the track out of the opposite
     * list, so the latest call for a track decides which list holds it.
     */
    private val addedTracks = arrayListOf<AudioTrack>()
    @JvmField val removedTracks = arrayListOf<AudioTrack>()

    fun addTrack(track: AudioTrack) {
        addedTracks.add(track)
        removedTracks.remove(track)
    }

    fun removeTrack(track: AudioTrack) {
        removedTracks.add(track)
        addedTracks.remove(track)
    }

    suspend fun getGalleryItems(): List<AudioTrack> {
        val tracks = mutableListOf<AudioTrack>()
        val collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

        // Column order here fixes the cursor indices read below: 0 is DATA, 1 ALBUM, 2 ARTIST, 3
        // TITLE.
        val projection = arrayOf(
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.TITLE
        )

        ContentResolverCompat.query(
            contextProvider.getContext().contentResolver,
            collection,
            projection,
            null,
            null,
            "${MediaStore.Audio.Media.TITLE} ASC",
            null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // A row that cannot be read is skipped
                runCatching {
                    // A null path makes the !! calls below throw, and runCatching then drops that
                    // row.
                    val data = cursor.getString(0)

                    var title = cursor.getString(3)
                    if (title.isNullOrEmpty()) {
                        // Uses the file name: /sdcard/Music/song.mp3 gives song.mp3; with no slash
                        // lastIndexOf returns -1, so the whole path is kept.
                        title = data!!.substring(data.lastIndexOf('/') + 1)
                    }

                    var artist = cursor.getString(2)
                    // A missing artist and the "<unknown>" placeholder both become an empty
                    // string.
                    artist = if (artist.isNullOrEmpty() || artist == "<unknown>") "" else artist

                    val album = cursor.getString(1) ?: ""

                    tracks.add(
                        AudioTrack(
                            id = data!!,
                            name = title,
                            author = artist,
                            album = album,
                            path = data,
                            isSelected = false
                        )
                    )
                }
            }
        }

        val items = Either<List<AudioTrack>>(tracks).getOrNull() ?: emptyList()
        val existingPlaylist = repository.getPlaylist()
        // Marks the tracks that are already in the saved playlist
        for (track in items) {
            for (existing in existingPlaylist) {
                // Matching is by path only, so the other fields of the two tracks may differ.
                if (track.path == existing.path) {
                    track.isSelected = true
                }
            }
        }
        return items
    }

    fun replacePlaylist(newPlaylist: List<AudioTrack>) {
        scope.launch {
            repository.replaceTracks(newPlaylist)
        }
    }

    /**
     * Sends additions before deletions and clears each list only after its repository call
     * returns, so if a call throws, that list and any later one stay pending.
     */
    fun savePlaylist() {
        scope.launch {
            repository.addTracks(addedTracks)
            addedTracks.clear()
            repository.deleteTracks(removedTracks)
            removedTracks.clear()
        }
    }
}
