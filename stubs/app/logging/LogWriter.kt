// A stand-in for the Sud game SDK's file logger (no registry serves the SDK): its settings and the file helpers
// the file-logging task (app.sheet.MultiTaskRunnable kind 3) calls. Files are plain text, one line per entry.
package app.logging

import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat

object LogWriter {
    class Config(
        @JvmField var customDir: String? = null,
        @JvmField var defaultDir: String = "",
        @JvmField var filePrefix: String = "util",
        @JvmField var processName: String? = null,
        @JvmField var maxFileSize: Long = 0L,
    )

    @JvmField
    var config: Config = Config()

    /** Created on first use by the logging task and shared afterwards. */
    @JvmField
    var dateFormat: SimpleDateFormat? = null

    @JvmField
    var contextLabel: String = ""

    /** Level letters from 2 (VERBOSE) up: V, D, I, W, E, A. */
    @JvmField
    val levelChars: Array<String> = arrayOf("V", "D", "I", "W", "E", "A")

    @JvmField
    val lineSeparator: String = System.getProperty("line.separator") ?: "\n"

    /** True when the file exists or was created (with its folders); false for a null path or a failure. */
    fun createFileIfAbsent(path: String?, datePart: String): Boolean {
        if (path == null) return false
        val file = File(path)
        if (file.exists()) return file.isFile
        val parent = file.parentFile
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false
        return file.createNewFile()
    }

    /** Writes [line] at the end of the file, or over it when [overwrite]. */
    fun writeToFile(path: String?, line: String, overwrite: Boolean) {
        if (path == null) return
        FileWriter(path, !overwrite).use { it.write(line) }
    }
}
