package app.dialog3

import android.content.Context
import app.databinding3.PopupRateBinding
import dialog.BaseDialog

/**
 * A dialog in the app's dialog theme whose content is a popup_rate view, bound by its user
 * (RatePopupController inflates it on show).
 */
class ThemedDialog(context: Context, theme: Int = 2132083307) : BaseDialog(context, theme) {
    lateinit var binding: PopupRateBinding
}
