package com.rallenor.awesomewebview.listeners

/**
 * The web view events the activity broadcasts to the listeners registered for its builder's key.
 */
class BroadCastManager {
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
