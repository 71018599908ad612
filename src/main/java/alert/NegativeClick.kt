package alert

import android.view.View
import common.BaseBinding

/** The alert's negative button: dismisses the alert it belongs to. */
class NegativeClick(private val alert: BaseBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        alert.dismissSnackbar()
    }
}
