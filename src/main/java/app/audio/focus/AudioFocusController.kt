package app.audio.focus

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import io.garbebex.valtara.component.live.core.RoomSession
import io.garbebex.valtara.component.live.core.RoomSessionImpl
import app.inapp.support.ContextHolder

class AudioFocusController(context: Context) {

    @JvmField
    var focusHeld: Boolean = false
    internal val audioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    internal var focusRequest: AudioFocusRequestCompat? = null

    fun requestFocus(session: RoomSession) {
        // Returns early once a request exists, so repeated calls never send a second focus
        // request.
        if (focusRequest != null) return

        // API 26 and up need the builder whose request is later cast to AudioFocusRequest; older
        // levels use ContextHolder. ContextHolder(4) wraps the platform AudioAttributes.Builder, which
        // serves both; the library's focus request and audio manager compat classes pick the call.
        val builder = ContextHolder(4, false)
        builder.setUsage2(2)
        (builder.value as AudioAttributes.Builder).setContentType(1)

        val attrs = builder.buildAudioAttributes()
        val compat = AudioAttributesCompat.wrap(attrs.audioAttributes!!)!!

        // Focus changes for this session are delivered on the main thread. Only the session
        // implementation takes the focus callbacks.
        focusRequest = AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
            .setOnAudioFocusChangeListener(AudioFocusListener(this, session as RoomSessionImpl), Handler(Looper.getMainLooper()))
            .setAudioAttributes(compat)
            .build()

        val audioManager = audioManager
        requireNotNull(audioManager) { "AudioManager must not be null" }

        // AudioFocusRequest exists only from API 26; older levels use the listener-based
        // requestAudioFocus overload. AudioManagerCompat makes that choice.
        val result = AudioManagerCompat.requestAudioFocus(audioManager, focusRequest!!)
        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            focusRequest = null
            return
        }

        focusHeld = true
    }
}
