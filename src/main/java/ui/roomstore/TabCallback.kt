package ui.roomstore

import app.functions.ValueCallback2
import ui.tabs.TabContent

class TabCallback(
    private val fragment: RoomStoreFragment
) : ValueCallback2<Int, TabContent> {

    // The tab title is taken from the string array resource 2130903041.
    override fun invoke(position: Int): TabContent {
        // A position outside the string array throws ArrayIndexOutOfBoundsException.
        return TabContent(
            title = fragment.resources.getStringArray(2130903041)[position]
        )
    }
}
