/*
 * Resolves an object by kind. Kinds 0 to 3 each fetch one class from the fragment's Koin scope,
 * and any other kind, including negative ones, returns the fragment itself.
 */
package app.liveroom.selveren

import app.time.format.DurationFormatter
import app.audio.focus.ChatPermissionsKt
import app.audio.focus.GiftFilterKt
import app.images.ImageLoader
import io.garbebex.valtara.ui.oto.SelveRenFragment
import org.koin.android.ext.android.getKoinScope

class SelveRenServiceProvider(
    val fragment: SelveRenFragment,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // The two nulls mean no qualifier and no parameters, so the plain definition for
                // the class is used, and Koin throws if the scope has none.
                return fragment.getKoinScope().get(
                    ChatPermissionsKt::class, null, null
                )
            }
            1 -> {
                return fragment.getKoinScope().get(
                    DurationFormatter::class, null, null
                )
            }
            2 -> {
                return fragment.getKoinScope().get(
                    ImageLoader::class, null, null
                )
            }
            3 -> {
                return fragment.getKoinScope().get(
                    GiftFilterKt::class, null, null
                )
            }
            else -> {
                return fragment
            }
        }
    }
}
