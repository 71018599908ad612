package noticeview

import android.view.View
import com.google.android.material.snackbar.Snackbar
import notice.NoticeBuilder

/**
 * A short notice over the activity's content, as the builder describes it.
 */
class Notice(private val builder: NoticeBuilder) {
    fun show() {
        val content = builder.activity.findViewById<View>(android.R.id.content) ?: return
        Snackbar.make(content, builder.text, builder.durationMillis).show()
    }
}
