/*
 * Two-argument callback switched on the constructor id. Id 0 reloads the rooms and ignores both
 * arguments, while any other id starts a login tagged for the chat tab, with a handler that
 * carries the feed item and media type taken from the two arguments. It always returns Unit.
 */
package app.chat.category

import io.garbebex.valtara.ui.home.dm.category.PaidChatAuthHandler
import io.garbebex.valtara.ui.home.dm.category.PaidChatCategoryFragment
import io.valtara.domain.entity.room.RoomMediaType
import room.feed.SolriNoModel

class PaidChatCategoryBiCallback(
    private val fragment: PaidChatCategoryFragment,
    private val id: Int
): Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (id) {
            0 -> {
                fragment.viewModel.loadRooms()
            }
            else -> fragment.loginFlow.login(
                "CHAT_TAB",
                PaidChatAuthHandler(
                    host = fragment,
                    feed = p1 as SolriNoModel,
                    roomMediaType = p2 as RoomMediaType
                )
            )
        }
        return Unit
    }
}
