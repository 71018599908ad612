/*
 * Renders one RoomShort entry of the chat list as a RoomCardUi card, passing the home state's
 * hasVCard flag, the Chat media type and the fragment. It skips drawing only when the flags and
 * the composer both allow it.
 */
package astro.home

import androidx.compose.foundation.layout.w
import androidx.compose.runtime.Composer
import functions.ContentFunction3
import io.garbebex.astro.ui.home.AstroHomeFragment
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomShort
import roomui.RoomCardUi
import androidx.compose.ui.Modifier

class ChatRoomItem(
    private val state: AstroHomeState,
    private val fragment: AstroHomeFragment,
) : ContentFunction3 {
    override fun invoke(item: Any?, composerArg: Any?, flags: Any?) {
        val rs = item as RoomShort
        val composer = composerArg as Composer
        val changed = flags as Number

        var bits = changed.toInt()
        // When the incoming flags carry no result for rs (bits and 6 is 0), the composer decides
        // instead: 4 if rs changed, 2 if not. For example, flags 16 with an unchanged room become
        // 18.
        if ((bits and 6) == 0) bits = bits or (if (composer.changed(rs)) 4 else 2)

        // The call is skipped only when bits and 19 is exactly 18 and the composer is skipping. A
        // value of 18 skips, while 20 (room changed) or 19 redraws.
        if ((bits and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val source = CallFeature.Source.HOMEPAGE_NEARBY
            // Bits 1 to 3 move up three places into the card's flags: bits 18 gives (144 and 112)
            // = 16, so 199686 or 16 = 199702.
            RoomCardUi.content(
                w.p(Modifier, 132f),
                rs, state.hasVCard, RoomMediaType.Chat, fragment, composer,
                199686 or ((bits shl 3) and 112),
                0,
            )
        }
    }
}
