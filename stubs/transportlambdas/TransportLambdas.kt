// Stand-ins for the sessions logger's transport lambdas (transportlambdas.*): the event encoder and the
// schedule callback, each picked by kind.
package transportlambdas

import android.util.Log
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.Transformer
import com.google.gson.Gson

/** Encodes an event as JSON bytes; [source] is the logger that made it. */
class EventTransformer(val source: Any?, val kind: Int) : Transformer<Any?, ByteArray> {
    override fun apply(input: Any?): ByteArray = Gson().toJson(input).toByteArray(Charsets.UTF_8)
}

/** Reports a failed send to the log. */
class ScheduleCallback(val kind: Int) : TransportScheduleCallback {
    override fun onSchedule(error: Exception?) {
        if (error != null) Log.e("SessionEvents", "Error logging Session Event", error)
    }
}
