// A stand-in for the Sud game SDK's stats reporter (no registry serves the SDK) under the name the app's code uses
// (reporting.ReportSender): pending = stats lines waiting for the next report, baseUrl = where they are posted;
// buildRequest posts one line (JSON) with its trace id and the params' headers and returns the response body.
package reporting

import java.net.HttpURLConnection
import java.net.URL
import reportparams.Params

class ReportSender(@JvmField var baseUrl: String?) {
    @JvmField
    val pending: MutableList<String> = ArrayList()

    /** The report URL and the pending lines under the names the stats task (app.sheet.MultiTaskRunnable kind 8) reads. */
    val reportStatsUrl: String? get() = baseUrl
    val pendingStats: MutableList<String> get() = pending

    private val executor = java.util.concurrent.Executors.newSingleThreadExecutor()

    /** Runs a report off the caller's thread, one at a time. */
    fun execute(task: Runnable) {
        executor.execute(task)
    }

    companion object {
        const val TAG = "SudStatsReporter"

        @JvmStatic
        fun buildRequest(sender: ReportSender, url: String?, body: String, traceId: String, params: Params): String {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("trace-id", traceId)
                for ((name, value) in params.headers) connection.setRequestProperty(name, value)
                connection.outputStream.use { it.write(body.toByteArray()) }
                return connection.inputStream.bufferedReader().use { it.readText() }
            } finally {
                connection.disconnect()
            }
        }
    }
}
