package io.garbebex.settings.ui

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.base3.GarbebexActivityNavigator
import io.garbebex.app.idle
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.settings.ui.general.SettingsActivity
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

// How the settings tests reach a row: by its word, where it is drawn.

/**
 * Settings opened as the menu opens it, once its state has loaded and the user came back to it: the first load and the
 * login state's read race (each emits a copy of the state it read: SettingsViewModelLoadState.kt and
 * SettingsViewModelInvalidateLoginState.kt), so the rows that follow the login show for sure after a return, which
 * reads the login state again.
 */
fun settledSettings(): SettingsActivity {
    val intent = GlobalContext.get().get<GarbebexActivityNavigator>().settingsIntent(RuntimeEnvironment.getApplication())
    val screen = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup()
    settleUntil(5) { screen.get().binding.hintText.text.isNotEmpty() }
    screen.pause().resume()
    idle()
    return screen.get()
}

/** The shown text [word] under [root] that has a size (a row's word as a user sees it), or null. */
fun shownWord(root: View, word: String): TextView? {
    // A frame first: the layout of what the state just showed.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    return views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.width > 0 && it.height > 0 && it.text.toString() == word }
}

/**
 * Taps the shown text [word] under [root] as a finger does, once it shows, after the app's click debouncer's first
 * second: scrolled into view, a press and a release at its middle, sent to its window (whatever view lies there takes them).
 */
fun tapWord(root: View, word: String) {
    // What the screen's state shows comes off the main thread: waited for, at most five seconds.
    settleUntil(5) { shownWord(root, word) != null }
    pressAt(shownWord(root, word) ?: throw AssertionError("\"$word\" is not shown"))
}

/**
 * A press and a release at the middle of the drawn [view] (scrolled into view; shown, with a size), sent to its window;
 * [settle] false leaves what they posted unrun (a pressed state, which the release unsets 64 ms later, stays readable).
 */
fun pressAt(view: View, settle: Boolean = true) {
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    if (!(view.isShown && view.width > 0 && view.height > 0)) throw AssertionError("$view is not drawn")
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    if (settle) idle()
}
