/*
 * Holds the Android permission lists a room needs and picks one by media type: audio rooms need
 * the microphone, video rooms the microphone and camera, and other types need none. The media-read
 * list depends on the device's SDK level.
 */
package app.live.room

import android.Manifest
import android.os.Build
import io.valtara.domain.entity.room.RoomMediaType

class RoomPermissions {
    val noPermissions = emptyList<String>()
    val recordAudioPermissions = arrayListOf(Manifest.permission.RECORD_AUDIO)
    /**
     * Copies the audio list before adding the camera, so recordAudioPermissions still holds only
     * RECORD_AUDIO.
     */
    val cameraPermissions =
        ArrayList(recordAudioPermissions).also { it.add(Manifest.permission.CAMERA) }.toTypedArray()

    /**
     * On SDK 29 to 32 neither check passes, so the array is empty; for example, SDK 30 adds
     * nothing.
     */
    val mediaPermissions = ArrayList<String>().apply {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 33) add(Manifest.permission.READ_MEDIA_AUDIO)
        if (sdkInt <= 28) add(Manifest.permission.READ_EXTERNAL_STORAGE)
    }.toTypedArray()

    val locationPermissions = arrayListOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
    ).toTypedArray()

    /**
     * What joining a room of this media type needs: the microphone for audio, the camera too for
     * video, nothing otherwise.
     */
    fun permissionsFor(mediaType: RoomMediaType): List<String> = when (mediaType) {
        RoomMediaType.Audio -> recordAudioPermissions
        RoomMediaType.Video -> cameraPermissions.toList()
        else -> noPermissions
    }

    companion object {
        /**
         * True only on SDK 33 or newer and only for Audio rooms.
         */
        @JvmStatic
        fun supportsAudioMedia(mediaType: RoomMediaType) =
            Build.VERSION.SDK_INT >= 33 && mediaType == RoomMediaType.Audio
    }
}
