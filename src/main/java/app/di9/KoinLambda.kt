package app.di9

import callbacks.Provider
import injection.getKoin
import io.garbebex.valtara.ui.gifts.RoomGiftsDialog

/**
 * Kind 0 resolves a GiftList from the dialog's Koin with no qualifier or parameters; any other
 * kind returns the dialog itself.
 */
internal class KoinLambda(
    val dialog: RoomGiftsDialog,
    private val kind: Int,
) : Provider {

    override fun invoke(): Any? = when (kind) {
        0 -> dialog.getKoin().get<GiftList>(GiftList::class, null, null)
        else -> dialog
    }
}
