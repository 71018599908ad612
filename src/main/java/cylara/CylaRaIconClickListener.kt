package cylara

import android.view.View
import io.garbebex.valtara.ui.audio.CylaRaFragment

/**
 * CylaRaFragment's icon clicks, [kind] selecting which. Kind 0 is the chat's scroll-down button: it
 * turns the chat's auto-scroll back on (the game room's twin, GameMessageClickListener kind 0, does the
 * same to its messages list).
 */
class CylaRaIconClickListener(private val fragment: CylaRaFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.chatScrollHelper.setActive(true)
        }
    }
}
