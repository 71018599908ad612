package json

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.profile.data.repository.UserSessionStore

/**
 * The base of the web pages' JavaScript bridges: subclasses add @JavascriptInterface methods that
 * read the page's JSON with parser and hand what it means to events; the web screen observes the
 * results as messages.
 */
open class JsBridge(val parser: JsonValueParser, val session: UserSessionStore) {
    private val messageData = MutableLiveData<Any?>()

    /** What the page sent, in order, for the web screen to handle. */
    val messages: LiveData<Any?> get() = messageData

    val events = Events()

    inner class Events {
        /** JavaScript calls come off the main thread, so the message is posted. */
        fun dispatch(message: Any?) {
            messageData.postValue(message)
        }
    }
}
