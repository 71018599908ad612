// The Facebook SDK's report-file name filter (its instrument reports directory holds crash, ANR, analysis and error
// reports): kind 1 accepts the crash reports, named by InstrumentUtility.CRASH_REPORT_PREFIX, then digits, then .json.
package crashevents

import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import java.io.FilenameFilter

class ReportFileFilter(private val kind: Int) : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean = when (kind) {
        1 -> Regex("^" + InstrumentUtility.CRASH_REPORT_PREFIX + "[0-9]+\\.json$").matches(name)
        else -> false
    }
}
