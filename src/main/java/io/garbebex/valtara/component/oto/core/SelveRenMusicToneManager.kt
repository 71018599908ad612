/*
 * Plays notification tones for the session. playSound switches to the main dispatcher, and
 * playSoundInternal passes a non-null URI to a SelveRenMusicToneManagerPlaySound built with this
 * manager, where its attributes and player are within reach.
 */
package io.garbebex.valtara.component.oto.core

import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import io.garbebex.valtara.component.oto.core.SelveRenSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import preferences.PreferenceHolder

class SelveRenMusicToneManager(
    private val context: SelveRenSession,
    internal val resources: PreferenceHolder
) {

    /**
     * Built once for each manager. It tags tones as notification sounds and maps them to the
     * notification stream for APIs that take a stream type.
     */
    internal val audioAttributes = AudioAttributes.Builder()
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
        .build()

    /** Plays the tones, one at a time. */
    internal val audioPlayer = AudioPlayer(context.context)

    /**
     * Can be called from any dispatcher. A null URI returns without playing.
     */
    suspend fun playSound(uri: Uri?) {
        withContext(Dispatchers.Main) {
            playSoundInternal(uri)
        }
    }

    private suspend fun playSoundInternal(uri: Uri?) {
        // Without a tone there is nothing to play.
        if (uri != null) SelveRenMusicToneManagerPlaySound(this, uri).play()
    }
}
