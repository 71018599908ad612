// Glide's resource recycling under the names the app's merged code uses (app.actions): PendingAction is Glide's
// Resource; ActionCallback stands in for the recycler's handler callback (package-private in Glide), which
// recycles the resource a message 1 carries.
package app.actions

import android.os.Handler
import android.os.Message
import com.bumptech.glide.load.engine.Resource

typealias PendingAction = Resource<*>

/** [id] is the shrinker-merged case; only the recycler's case is used. */
class ActionCallback(val id: Int) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1) {
            (msg.obj as Resource<*>).recycle()
            return true
        }
        return false
    }
}
