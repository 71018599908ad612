package menuadapter

import androidx.recyclerview.widget.GridLayoutManager
import app.chat.items.ChatBodyItem
import app.chat.items.ChatFooterItem
import app.ui.recycler.MemberListAdapter

/**
 * Spans of the two-column menu grid: a body row marked hasBottom (the last of an odd count) and a
 * footer row in the list layout fill the row; other rows take one column.
 */
class MenuSpanSizeLookup(private val adapter: MemberListAdapter) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int = when (val item = adapter.currentList.getOrNull(position)) {
        is ChatBodyItem -> if (item.hasBottom) 2 else 1
        is ChatFooterItem -> if (item.compact) 1 else 2
        else -> 2
    }
}
