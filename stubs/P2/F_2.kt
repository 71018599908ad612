// Stand-ins for media3's audio-becoming-noisy receiver under the short names a shrinker gave them:
// F_2 = its listener, a_2 = the receiver that calls it on the handler.
package P2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler

interface F_2 {
    fun onAudioBecomingNoisy()
}

class a_2(val owner: Any?, val handler: Handler?, val listener: F_2?) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "android.media.AUDIO_BECOMING_NOISY") {
            val l = listener ?: return
            if (handler != null) handler.post { l.onAudioBecomingNoisy() } else l.onAudioBecomingNoisy()
        }
    }
}
