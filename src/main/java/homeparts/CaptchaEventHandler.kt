package homeparts

import io.garbebex.home.ui.root.GarbebexHomeActivity
import notice.NoticeBuilder
import noticeview.Notice

/**
 * Home screen observer of the captcha view model, by kind: 0 verification required (true opens
 * the captcha sheet), 1 captcha state (a Boolean is the sheet visibility the screen is asked
 * for), 2 verification result (false tells the user it failed), 3 captcha error (its message is
 * shown).
 */
class CaptchaEventHandler(private val activity: GarbebexHomeActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value == true) activity.updateCaptchaSheetVisibility(false)
            1 -> if (value is Boolean) activity.updateCaptchaSheetVisibility(value)
            2 -> if (value == false) notify("Captcha verification failed")
            3 -> (value as? Throwable)?.message?.let { notify(it) } ?: (value as? String)?.let { notify(it) }
        }
    }

    private fun notify(text: String) {
        val builder = NoticeBuilder(activity)
        builder.text = text
        Notice(builder).show()
    }
}
