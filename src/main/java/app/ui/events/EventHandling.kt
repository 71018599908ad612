package app.ui.events

import android.app.Activity
import android.widget.Toast

/**
 * Shows an event a view model posts on its eventLiveData: a text (AppViewModel.showMessage posts
 * strings) as a short toast; anything else is ignored. (GUESS: the plainest form the caller's types allow.)
 */
fun Activity.handleEvent(event: Any?) {
    if (event is CharSequence) Toast.makeText(this, event, Toast.LENGTH_SHORT).show()
}
