package layout

import android.view.View
import keyboard.ImeVisibilityWatcher

/**
 * One check of the keyboard's visibility on [rootView]; [mode] 0 runs on each global layout, 1 from the polling
 * handler. Both hand the root view to the watcher.
 */
class ImeVisibilityCheck(private val watcher: ImeVisibilityWatcher, private val rootView: View, private val mode: Int) :
    Runnable {
    override fun run() {
        watcher.dispatch(rootView)
    }
}
