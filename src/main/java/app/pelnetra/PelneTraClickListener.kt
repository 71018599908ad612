/*
 * Shares the PelneTraActivity log file through a chooser or, for any other action code, empties it
 * and reloads it into the activity.
 */
package app.pelnetra

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import util.FileUtils
import io.garbebex.valtara.ui.dev.PelneTraActivity

class PelneTraClickListener(
    val activity: PelneTraActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // 0 shares the log file through the app's FileProvider
            0 -> {
                // The authority must match a FileProvider declared as the package name plus
                // .provider, or getUriForFile throws IllegalArgumentException.
                val uri: Uri = FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".provider",
                    activity.logFile
                )
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                // Without this grant the receiving app cannot read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(uri, activity.contentResolver.getType(uri))
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                activity.startActivity(Intent.createChooser(intent, "Choose an app"))
            }

            else -> {
                // Clearing runs before reloading, so the activity shows the emptied log.
                FileUtils.clearFile(activity.logFile); activity.loadLogs(activity.logFile)
            }
        }
    }
}
