package menubuilder

import androidx.lifecycle.MutableLiveData
import app.chat.items.ChatListItem

/**
 * The profile menu's row list, kept outside the view model: the view model writes the rows into
 * [menuBuilder] and the menu screen's adapter shows them.
 */
class ProfileApi {
    val menuBuilder = MenuRows()

    class MenuRows {
        val data = MutableLiveData<List<ChatListItem>>()
    }
}
