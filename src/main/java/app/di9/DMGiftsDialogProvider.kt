/*
 * Returns the GiftList resolved by the dialog's Koin get for source 0, and otherwise the dialog
 * itself.
 */
package app.di9

import io.garbebex.valtara.ui.gifts.DMGiftsDialog
import org.koin.android.ext.android.get

class DMGiftsDialogProvider(
    val dialog: DMGiftsDialog, private val source: Int
) : () -> Any? {
    override fun invoke(): Any? = if (0 == source) {
        dialog.get<GiftList>()
    } else {
        dialog
    }
}
