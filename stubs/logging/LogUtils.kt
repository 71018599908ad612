// A stand-in for the utilities' log helper (logging.LogUtils): each line goes to Android's log under its tag, and a
// value is written for the log with the contents of an array shown.
package logging

import android.util.Log

object LogUtils {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun toLogString(value: Any?): String = when (value) {
        is Array<*> -> value.contentDeepToString()
        is IntArray -> value.contentToString()
        is LongArray -> value.contentToString()
        is ByteArray -> value.contentToString()
        is BooleanArray -> value.contentToString()
        is FloatArray -> value.contentToString()
        is DoubleArray -> value.contentToString()
        is CharArray -> value.contentToString()
        is ShortArray -> value.contentToString()
        else -> value.toString()
    }
}
