package io.garbebex.app

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor

/**
 * Lets Compose's main-thread dispatcher run again in this test. It is one static per main thread, which Robolectric
 * keeps across tests: when a test ended with its dispatch pending, the looper's reset dropped it and its "scheduled"
 * flags stay set, so no later screen recomposes, runs its effects or sees a snapshot change. The flags are cleared
 * and what waits is dispatched.
 */
fun composeDispatchResumed() {
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
        main.javaClass.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
    }
    Handler(Looper.getMainLooper()).post(main.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(main) as Runnable)
}
