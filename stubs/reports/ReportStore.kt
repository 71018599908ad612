// The Facebook SDK's instrument report store (served, facebook-core) under the name the crash uploader uses:
// the reports directory and the upload of a batch, handing on to InstrumentUtility.
package reports

import com.facebook.GraphRequest
import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import org.json.JSONArray

object ReportStore {
    @JvmStatic
    fun reportsDirectory(): File? = InstrumentUtility.getInstrumentReportDir()

    @JvmStatic
    fun send(key: String, reports: JSONArray, callback: GraphRequest.Callback) {
        InstrumentUtility.sendReports(key, reports, callback)
    }
}
