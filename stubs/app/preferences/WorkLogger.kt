// A stand-in for WorkManager's Logger (androidx.work.Logger) under the name that the app's code
// uses: each call is handed on to the logger that WorkManager has set.
package app.preferences

import androidx.work.Logger

class WorkLogger private constructor(private val logger: Logger) {

    fun debug(tag: String, message: String) = logger.debug(tag, message)

    fun warning(tag: String, message: String) = logger.warning(tag, message)

    fun error(tag: String, message: String, throwable: Throwable) = logger.error(tag, message, throwable)

    companion object {
        @JvmStatic
        fun get(): WorkLogger = WorkLogger(Logger.get())

        @JvmStatic
        fun tagWithPrefix(tag: String): String = Logger.tagWithPrefix(tag)
    }
}
