package ui.roomstore

import app.functions.ValueCallback2
import io.garbebex.valtara.R
import ui.tabs.TabContent

class TabCallback(
    private val fragment: RoomStoreFragment
) : ValueCallback2<Int, TabContent> {

    // The tab title is taken from the string array room_style_tabs.
    override fun invoke(position: Int): TabContent {
        // A position outside the string array throws ArrayIndexOutOfBoundsException.
        return TabContent(
            title = fragment.resources.getStringArray(R.array.room_style_tabs)[position]
        )
    }
}
