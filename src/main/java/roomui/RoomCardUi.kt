package roomui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.garbebex.astro.ui.home.AstroHomeFragment
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomShort

/**
 * The astro home's room card and room header (app.home.call's composables) under the call forms
 * the compiled item lambdas use: the composer and the changed bits passed by hand.
 */
object RoomCardUi {

    /** RoomCard; [defaults] is the default-argument mask of the call (bit 3: no media type). */
    fun content(
        modifier: Modifier,
        room: RoomShort,
        isLive: Boolean,
        mediaType: RoomMediaType?,
        fragment: AstroHomeFragment,
        composer: Composer,
        changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            app.home.call.RoomCard(modifier, room, isLive, mediaType, fragment)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}

/** RoomHeader with the composer and the changed bits passed by hand. */
fun RoomHeader(modifier: Modifier, room: RoomShort, fragment: AstroHomeFragment, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { app.home.call.RoomHeader(modifier, room, fragment) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed and 1)
}
