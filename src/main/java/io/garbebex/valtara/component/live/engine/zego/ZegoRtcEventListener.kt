package io.garbebex.valtara.component.live.engine.zego

import android.util.Log
import im.zego.zegoexpress.callback.IZegoEventHandler

/**
 * Base of the engine's event handler for a session: every engine callback does nothing until a
 * subclass overrides it, and log writes one debug line under the engine's tag.
 */
abstract class ZegoRtcEventListener : IZegoEventHandler() {

    protected fun log(message: String) {
        Log.d(TAG, message)
    }

    private companion object {
        const val TAG = "ZEGO-RTC"
    }
}
