/*
 * Renders one nearby RoomShort as a RoomCardUi card, passing the home state's hasVCard flag and
 * the fragment, with no media type and a final argument of 8.
 */
package astro.home

import androidx.compose.foundation.layout.w
import androidx.compose.runtime.Composer
import functions.ContentFunction3
import io.garbebex.astro.ui.home.AstroHomeFragment
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.room.RoomShort
import roomui.RoomCardUi
import androidx.compose.ui.Modifier

class NearbyRoomItem(
    private val state: AstroHomeState,
    private val fragment: AstroHomeFragment,
) : ContentFunction3 {
    override fun invoke(item: Any?, composerArg: Any?, flags: Any?) {
        val rs = item as RoomShort
        val composer = composerArg as Composer
        val changed = flags as Number

        var bits = changed.toInt()
        // If the caller's flags say nothing about rs (bits and 6 is 0), the composer decides: 4
        // when rs changed, 2 otherwise.
        if ((bits and 6) == 0) bits = bits or (if (composer.changed(rs)) 4 else 2)

        // A redraw is skipped only for bits and 19 equal to 18 with a skipping composer; for
        // example, 18 skips while 20 draws.
        if ((bits and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val source = CallFeature.Source.HOMEPAGE_NEARBY
            // Bits 1 to 3 shift into the card's flags: bits 18 gives (144 and 112) = 16, so 196614
            // or 16 = 196630.
            RoomCardUi.content(
                w.p(Modifier, 132f),
                rs, state.hasVCard, null, fragment, composer,
                196614 or ((bits shl 3) and 112),
                8,
            )
        }
    }
}
