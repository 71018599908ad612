package io.garbebex.valtara.ui.dm

import android.content.Intent
import android.widget.TextView
import app.dm2.VelveTraViewHolder
import io.garbebex.app.AppStartRule
import io.garbebex.app.idleUntil
import io.garbebex.app.open
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.garbebex.settings.ui.tapWord
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.dm.history.messages.VelveTraHistoryActivity
import io.garbebex.valtara.ui.dm.history.sessions.VelveTraSessionHistoryActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The chat history: the signed-in user's past paid chat is listed (from the stand-in), and its card opens its messages. */
@RunWith(RobolectricTestRunner::class)
class ChatHistoryTest {

    @get:Rule
    val app = AppStartRule()

    @Before
    fun signedIn() = signIn()

    @Test
    fun aPastChatIsListedAndItsCardShowsItsMessages() {
        val context = RuntimeEnvironment.getApplication()
        val history = open(Intent(context, VelveTraSessionHistoryActivity::class.java)) as VelveTraSessionHistoryActivity
        // user-1's chat with Meera (chat-1, three minutes).
        assertTrue(idleUntil { history.binding.listView.findViewHolderForAdapterPosition(0) != null })
        val row = history.binding.listView.findViewHolderForAdapterPosition(0) as VelveTraViewHolder
        assertTrue(row.binding.statusText.text.toString() == "chat-1")
        assertTrue(row.binding.ratingText.text.toString() == context.resources.getQuantityString(R.plurals.plural_cta_minutes, 3, 3))
        // The total spent is an amount, not a rate per minute as the price beside it is.
        val total = row.binding.subtitleText.text.toString()
        assertTrue(total, !total.endsWith(context.getString(io.garbebex.app.R.string.cost_per_minute, "")))

        // The row's card takes a touch on its words.
        tapWord(history.window.decorView, "chat-1")
        val started = shadowOf(context).nextStartedActivity
        val messages = open(started) as VelveTraHistoryActivity
        fun shown() = views(messages.binding.recyclerView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(idleUntil { "Of course, send me your birth time." in shown() })
        assertTrue(shown().toString(), "Namaste, can you read my chart?" in shown())
    }
}
