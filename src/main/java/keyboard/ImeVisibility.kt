package keyboard

import android.app.Activity
import app.shared.CommonUtils

/** Calls [onImeVisible] when the soft keyboard shows or hides (CommonUtils' watcher), under the package the OTP sheet imports it from. */
fun Activity.observeImeVisibility(onImeVisible: (Boolean) -> Unit) {
    val activity = this
    with(CommonUtils.Companion) { activity.observeImeVisibility(onImeVisible) }
}
