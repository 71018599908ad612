// The Facebook SDK's callback after a crash-report upload (served facebook-core keeps it private): when the server
// answers success, the sent reports are cleared from storage; otherwise they stay for the next upload. kind 1 = crash.
package crashupload

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import org.json.JSONException

class SentReportsCallback(private val reports: List<InstrumentData>, private val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        try {
            if (response.error == null && response.getJSONObject()?.getBoolean("success") == true) {
                reports.forEach { it.clear() }
            }
        } catch (e: JSONException) {
            // A malformed answer keeps the reports for the next upload.
        }
    }
}
