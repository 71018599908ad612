/*
 * Builds a NotificationDialog whose settings travel in its arguments bundle under fixed string
 * keys, with swiping always off and a red color resource as the default background.
 */
package io.garbebex.valtara.ui.dialogs

import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import io.garbebex.valtara.R

object NotificationDialogFactory {
    fun create(
        title: String,
        cancelable: Boolean = true,
        onDismiss: (() -> Unit)? = null,
        @DrawableRes iconRes: Int? = null,
        @DrawableRes iconBackgroundRes: Int? = null,
        iconStyle: NotificationDialog.IconStyle = NotificationDialog.IconStyle.SMALL,
        backgroundColorInRes: Int = R.color.king_red
    ): NotificationDialog {
        return NotificationDialog().apply {
            // Null icon resources are stored as null entries rather than left out.
            arguments = bundleOf(
                "ARG_TITLE" to title,
                "ARG_CANCELABLE" to cancelable,
                "ARG_SWIPEABLE" to false,
                "ARG_BACKGROUND_COLOR" to backgroundColorInRes,
                "ARG_ICON_IN_RES" to iconRes,
                "ICON_STYLE" to iconStyle,
                "ICON_BACKGROUND_IN_RES" to iconBackgroundRes,
            )
            // onDismiss lives only on this instance, outside the bundle, so a dialog recreated
            // from its arguments has none.
            this.onDismiss = onDismiss
        }
    }
}
