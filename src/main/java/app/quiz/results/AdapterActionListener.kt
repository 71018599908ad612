package app.quiz.results

import android.view.View
import chat.ui.MessageListAdapter

/**
 * A click on a row of the audio room's comments list (chat.ui.MessageListAdapter) that reports [event] (the tip row's
 * frame: TIP_DETAILS). Bare: nothing in the tree shows where the tip details go (GUESS), so the click does nothing yet.
 */
class AdapterActionListener(val adapter: MessageListAdapter, val event: Event) : View.OnClickListener {

    enum class Event { TIP_DETAILS }

    override fun onClick(v: View?) {
    }
}
