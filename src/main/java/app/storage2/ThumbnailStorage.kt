/*
 * Resolves files in a "thumbs" folder under the app's external Pictures directory, creating the
 * folder on demand, and builds a ".provider" authority from the package name.
 */
package app.storage2

import android.content.Context
import android.os.Environment
import app.notifications.concatStrings
import java.io.File

class ThumbnailStorage(val context: Context) {
    val authority: String = concatStrings(context.packageName, ".provider")

    fun thumbnailFile(fileName: String): File = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).let { pictures ->
        File(pictures, "thumbs").apply {
            if (!exists())
                mkdirs()
        }
    }, fileName)
}
