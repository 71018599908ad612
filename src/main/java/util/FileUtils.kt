package util

import java.io.File

/** File helpers of the developer log screen. */
object FileUtils {
    /** Empties the file, keeping it in place; a file that does not exist is left alone. */
    @JvmStatic
    fun clearFile(file: File) {
        if (file.exists()) file.writeText("")
    }
}
