/*
 * Adapts a single-argument callback to a live room activity, with kind choosing how the value is
 * handled. Kind 0 treats the value as an error message, shows it in a toast and finishes the
 * activity. Any other kind unpacks a pair into the room join config and provider config and binds
 * them to the activity.
 */
package app.dispatch3

import android.widget.Toast
import app.functional.ValueCallback2
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.garbebex.valtara.ui.LiveRoomActivity
import io.valtara.domain.entity.room.join.RoomProviderConfig

class LiveRoomActivityCallback(
    private val activity: LiveRoomActivity,
    private val kind: Int
) : ValueCallback2 {
    override fun invoke(p1: Any?): Any {
        return when (kind){
            0 ->{
                onError(p1)
            }else -> {
                onEvent(p1)
            }
        }
    }


    fun onEvent(param: Any?){
        val pair = param as Pair<*, *>
        activity.bindJoinConfig(
            joinConfig = pair.component1() as RoomJoinConfig,
            config = pair.component2() as RoomProviderConfig?
        )
    }

    fun onError(param: Any?){
        val message = param as String
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
