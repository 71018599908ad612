/*
 * Shows the text of a log file in a scrolling message view, with two buttons whose clicks go to
 * PelneTraClickListener under the codes 0 and 1. onCreate binds the layout before calling
 * loadLogs, which needs binding because it writes the result into the message view. The file has a
 * fixed name in a fixed folder under the app's external files directory.
 */
package io.garbebex.valtara.ui.dev

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding3.ConfirmDialogBaseBinding
import app.pelnetra.PelneTraClickListener
import insets.setEdgePadding
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

class PelneTraActivity : AppCompatActivity() {

    private lateinit var binding: ConfirmDialogBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, 2131558455)
        with(binding) {
            // The movement method lets the text view scroll itself when the log is taller than the
            // view.
            messageView.movementMethod = ScrollingMovementMethod.getInstance()
            messageView.isVerticalScrollBarEnabled = true

            cancelButton.setOnClickListener(PelneTraClickListener(this@PelneTraActivity, 0))
            confirmButton.setOnClickListener(PelneTraClickListener(this@PelneTraActivity, 1))
        }

        val logFile = logFile
        loadLogs(logFile)
        binding.container.setEdgePadding(12, false)
    }

    // Shows the log file's lines, or an empty text when it can't be read.
    fun loadLogs(logFile: File) {
        var bufferedReader: BufferedReader? = null
        // Starts empty, so a missing or unreadable file leaves the view showing no text.
        var logs = ""
        try {
            bufferedReader = BufferedReader(InputStreamReader(FileInputStream(logFile)))
            val lines = ArrayList<String>()
            bufferedReader.forEachLine { lines.add(it) }
            // Lines are rejoined with newlines, so a trailing newline in the file is dropped, and
            // an empty file gives an empty string.
            logs = lines.joinToString("\n")
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                bufferedReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Set in finally, so the view is updated whether or not reading succeeded.
            binding.messageView.text = logs
        }
    }

    val logFile: File
        get() {
            // A new File is built on each read, and the folder is not created here.
            val dir = File(getExternalFilesDir(null), "live_rooms_logs")
            return File(dir, "live_session.txt")
        }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
