package diagnostics

import android.util.Log

/** Logs the sizes a view asks for and gets while it is measured. */
object MeasureLogger {
    @JvmStatic
    fun logSize(label: String, width: Int, height: Int) {
        Log.v("MeasureLogger", "$label = ($width,$height)")
    }
}
