package voicechanger

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import io.garbebex.valtara.component.live.engine.RtcAudioEffectManager.TXVoiceChangerType
import io.garbebex.valtara.ui.audio.CylaRaFragment

/**
 * The audio room's voice changer menu (CylaRaOptionsPopup): each item's id is the position of its
 * TXVoiceChangerType; the chosen preset goes to the room's engine.
 */
class VoiceChangerMenuListener(private val fragment: CylaRaFragment) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val type = TXVoiceChangerType.entries.getOrNull(item.itemId) ?: return false
        fragment.audioViewModel.roomManager.setVoiceChanger(type)
        return true
    }
}
