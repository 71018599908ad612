/*
 * Supplies a phone metadata's id as its key, and through static helpers uploads crash reports and
 * dims the screen behind a popup. Uploading runs in one pass: list the report files, turn each
 * into a CrashReportFile, keep the valid ones, sort them, put the first few into a JSON array and
 * send it with a callback holding the whole sorted list.
 */
package app.notify2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata
import crashevents.EventExecutor
import crashevents.ReportFileFilter
import crashreport.CrashReportFile
import crashupload.SentReportsCallback
import io.garbebex.valtara.ui.effects.mini.dialogs.EffectPlanPickerPopup
import java.io.File
import kotlin.math.min
import org.json.JSONArray
import phone.MetadataKeyProvider
import reports.ReportStore
import sorting.IndexedComparator

class CrashReportUploader : MetadataKeyProvider {

    override fun keyOf(metadata: PhoneMetadata): Any? {
        return metadata.id
    }

    companion object {
        @Volatile
        @JvmField
        var instance: CrashReportUploader? = null

        // Sends up to five of the stored valid crash reports.
        @JvmStatic
        fun uploadCrashReports() {
            if (EventExecutor.isDisabled()) {
                return
            }
            val directory: File? = ReportStore.reportsDirectory()
            // A missing directory or a null listFiles result gives no files, yet an empty array is
            // still sent.
            val files: Array<File> = if (directory == null) {
                emptyArray()
            } else {
                directory.listFiles(ReportFileFilter(1)) ?: emptyArray()
            }
            val reports: List<CrashReportFile> = files.map { com.bumptech.glide.d_2.y(it) }
            val validReports = reports.filter { it.isValid }
            val sortedReports = validReports.sortedWith(IndexedComparator(23))
            val jsonArray = JSONArray()
            // Eight valid reports put indices 0 to 4 into the array; three put 0 to 2.
            for (i in 0 until min(sortedReports.size, 5)) {
                jsonArray.put(sortedReports[i])
            }
            // SentReportsCallback gets the full sorted list, not only the reports sent.
            ReportStore.send("crash_reports", jsonArray, SentReportsCallback(sortedReports, 1))
        }

        // Dims the screen behind the popup window.
        @JvmStatic
        fun dimBehind(context: Context, window: PopupWindow) {
            val rootView: View? = window.contentView.rootView
            if (rootView != null) {
                val windowManager: ViewManager? = ContextCompat.getSystemService(context, WindowManager::class.java)
                val layoutParams: ViewGroup.LayoutParams = rootView.layoutParams
                // The root view's layout params must be WindowManager.LayoutParams, or the cast
                // throws.
                val params = layoutParams as WindowManager.LayoutParams
                // Or-ing keeps every other flag the window had.
                params.flags = params.flags or 2
                // Flag 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND, and 0.4 sets how dark the
                // dim is.
                params.dimAmount = 0.4f
                // Without the window manager service the params are changed but never applied.
                windowManager?.updateViewLayout(rootView, params)
            }
        }
    }
}
