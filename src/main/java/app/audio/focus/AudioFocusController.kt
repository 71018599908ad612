package app.audio.focus

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.media.AudioAttributesCompat
import audiofocus.AudioFocusApi
import audiofocus.AudioFocusRequestBuilder
import audiofocus.MixingControllerWrapper
import io.garbebex.valtara.component.live.core.RoomSession
import app.inapp.support.ContextHolder

class AudioFocusController(context: Context) {

    private var focusHeld: Boolean = false
    private val audioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private var focusRequest: MixingControllerWrapper? = null

    fun requestFocus(session: RoomSession) {
        // Returns early once a request exists, so repeated calls never send a second focus
        // request.
        if (focusRequest != null) return

        val attr = AudioAttributesCompat.b

        // API 26 and up need the builder whose request is later cast to AudioFocusRequest; older
        // levels use ContextHolder.
        val builder: ContextHolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequestBuilder(4, false)
        } else {
            ContextHolder(4, false)
        }
        builder.setUsage(2)
        (builder.audioAttributesBuilder as AudioAttributes.Builder).setContentType(1)

        val attrs = builder.buildAudioAttributes()
        val compat = AudioAttributesCompat(0)
        compat.a = attrs

        // Focus changes for this session are delivered on the main thread.
        focusRequest = MixingControllerWrapper(
            AudioFocusListener(this, session),
            Handler(Looper.getMainLooper()),
            compat
        )

        val audioManager = audioManager
        requireNotNull(audioManager) { "AudioManager must not be null" }

        // AudioFocusRequest exists only from API 26; older levels use the listener-based
        // requestAudioFocus overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusApi.requestAudioFocus(audioManager, focusRequest!!.request as AudioFocusRequest)
        } else {
            audioManager.requestAudioFocus(
                focusRequest!!.listener,
                compat.a.a(),
                1
            )
        }

        focusHeld = true
    }
}
