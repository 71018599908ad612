package com.rallenor.awesomewebview.listeners

import android.content.BroadcastReceiver
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * The web view events the activity broadcasts to the listeners registered for its builder's key.
 * AwesomeWebView.Builder.launch fills one per builder that has listeners: the receiver it registers for the
 * "WEBVIEW_EVENT" broadcasts, the builder's key, its listeners and the local broadcast manager it registers with.
 */
class BroadCastManager {
    @JvmField var receiver: BroadcastReceiver? = null

    @JvmField var key: Int = 0

    @JvmField var listeners: List<Any> = emptyList()

    @JvmField var broadcastManager: LocalBroadcastManager? = null

    enum class Type {
        PAGE_STARTED,
        PAGE_FINISHED,
        PAGE_COMMIT_VISIBLE,
        LOAD_RESOURCE,
        PROGRESS_CHANGED,
        RECEIVED_TITLE,
        RECEIVED_TOUCH_ICON_URL,
    }
}
