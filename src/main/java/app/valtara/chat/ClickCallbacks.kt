/*
 * Holds two optional callbacks, one for item clicks and one for selection, as a BindableItem.
 */
package app.valtara.chat

import callbacks.ValueCallback2
import app.delegate.BindableItem
import io.garbebex.valtara.domain.entity.ChatParticipant

public class ClickCallbacks(public final val onItemClick: ValueCallback2?, public final val onItemSelect: ValueCallback2?) : BindableItem {
    
}
