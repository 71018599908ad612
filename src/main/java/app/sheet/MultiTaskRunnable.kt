/*
 * Runs one of ten numbered UI, logging and reporting tasks chosen by taskType, or forwards a
 * navigation event for any other value. target, intArg and payload are cast to whatever the chosen
 * task needs, so a mismatched argument throws ClassCastException when run is called. The secondary
 * constructors only reorder their arguments into the primary constructor's order. Task 1 reposts
 * itself on the view's animation loop until settling ends, and task 3 appends one formatted line
 * to a size-limited log file named by date.
 */
package app.sheet

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.TextView
import app.customtabs.NavigationCallbackWrapper
import app.task.TaskDispatcher
import app.layout.LayoutBehavior
import app.logging.LogEntry
import app.logging.LogWriter
import app.pager.PageTask
import app.pager.PagedView
import app.result.ResultHandler
import app.screens.HostFragment
import app.screens.ViewKeyStore
import com.clevertap.android.sdk.inbox.fragmentRef
import app.stats.StatsReporter
import app.stats.holder.StatsReporterHolder
import app.stats.listener.StatsListenerRegistry
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.garbebex.app.ui.profile.base.AbstractProfileFragment
import io.garbebex.valtara.core.RightSheetBehavior
import io.garbebex.valtara.core.TopSheetBehavior
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tech.sud.mgp.logger.SudLogger

class MultiTaskRunnable(
    val target: Any?,
    val intArg: Int,
    val taskType: Int,
    val payload: Any?
) : Runnable {

    /**
     * Maps (payload, intArg, target, taskType) to the primary order; target is typed Parcelable
     * here.
     */
    constructor(payload: Any?, intArg: Int, target: Parcelable?, taskType: Int) : this(target, intArg, taskType, payload)

    /**
     * The view becomes target and the behavior becomes payload.
     */
    constructor(behavior: LayoutBehavior<*>, view: View, intArg: Int, taskType: Int) : this(view, intArg, taskType, behavior)

    override fun run() {
        val targetView: View
        when (taskType) {
            0 -> {
                targetView = target as View
                (payload as RightSheetBehavior<View>).settleToState(targetView, intArg)
            }
            1 -> {
                val handler = payload as TopSheetBehavior<*>
                val dragHelper = handler.dragHelper
                // While the drag helper is still settling, this same runnable is posted for the
                // next animation frame. When settling ends, or there is no helper, the state is
                // set to intArg.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    targetView = target as View
                    targetView.postOnAnimation(this)
                } else {
                    handler.setStateInternal(intArg)
                }
            }
            2 -> {
                val intent = payload as Intent
                (target as ResultHandler).onResult(intArg, intent)
            }
            3 -> {
                val logEntry = target as LogEntry
                val tag = logEntry.tag
                val body = logEntry.header + (payload as String)
                val date = Date()
                // The shared format is created on first use. Its pattern puts the date in the
                // first 10 characters and a space at index 10, so substring(0, 10) is the date
                // part and substring(11) is the time with a trailing space.
                if (LogWriter.dateFormat == null) {
                    LogWriter.dateFormat = SimpleDateFormat("yyyy_MM_dd HH:mm:ss.SSS ", Locale.getDefault())
                }
                val formatted = LogWriter.dateFormat!!.format(date)
                val datePart = formatted.substring(0, 10)
                val config = LogWriter.config
                // The file base is the directory, prefix, date part and process name joined by
                // underscores. A process name app:remote becomes app_remote, and a null name
                // leaves the base ending in an underscore.
                val fileBase = StringBuilder()
                    .append(config.customDir ?: config.defaultDir)
                    .append(config.filePrefix).append("_").append(datePart).append("_")
                    .append(config.processName?.replace(":", "_") ?: "")
                    .toString()
                // Candidates are base.txt, then base_1.txt, base_2.txt and so on. A path that
                // exists but is not a regular file is passed over, and a limit of 1024 or less
                // accepts an existing file at any size. For example, with a limit of 2048, a
                // 3000-byte base.txt and no base_1.txt, base_1.txt is chosen.
                var filePath: String? = "$fileBase.txt"
                var index = 0
                // Use the first file that does not exist yet or is still below the size limit
                while (true) {
                    if (!filePath.isNullOrEmpty()) {
                        val file = File(filePath)
                        if (!file.exists()) {
                            break
                        }
                        if (file.isFile) {
                            val maxFileSize = LogWriter.config.maxFileSize
                            if (maxFileSize <= 1024L || file.length() <= maxFileSize) {
                                break
                            }
                        }
                    }
                    index++
                    filePath = fileBase + "_" + index + ".txt"
                    // After base_100.txt is rejected, index is 101 and the search stops with a
                    // null path, after 101 candidates in all.
                    if (index > 100) {
                        filePath = null
                        break
                    }
                }
                try {
                    // If creation reports failure or throws, the entry is dropped and nothing is
                    // written.
                    if (!LogWriter.createFileIfAbsent(filePath, datePart)) {
                        Log.e("LogUtils", "create " + filePath + " failed!")
                        return
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    return
                }
                val context = "(" + LogWriter.contextLabel + ")"
                // Levels index levelChars from intArg 2, which takes the first entry; a level
                // below 2 or past the end throws.
                val levelTag = LogWriter.levelChars[intArg - 2]
                // The line is the time, level character, slash, tag, context label in parentheses,
                // header plus message, and then the line separator.
                val line = StringBuilder(formatted.substring(11)).append(levelTag).append("/").append(tag)
                    .append(context).append(body).append(LogWriter.lineSeparator).toString()
                try {
                    LogWriter.writeToFile(filePath, line, false)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            4 -> {
                val baseFragment = payload as AbstractProfileFragment
                val binding = baseFragment.screenBinding
                // Moves the fragment's header pager to page intArg.
                binding.header.viewPager.setCurrentItem(intArg, false)
            }
            5 -> {
                (payload as BottomSheetBehavior<*>).setState(intArg)
            }
            6 -> {
                val resolver = payload as ViewKeyStore
                // Nothing is scheduled when the reference no longer yields a fragment or the
                // fragment has no activity; otherwise the follow-up runs on the UI thread.
                val fragment = resolver.fragmentRef.get() as HostFragment?
                if (fragment != null) {
                    val activity = fragment.activity
                    if (activity != null) {
                        activity.runOnUiThread(TaskDispatcher(12, this, fragment))
                    }
                }
            }
            7 -> {
                // The page task runs only when the pager is not already on page intArg.
                if ((payload as PagedView).currentPage != intArg) {
                    (target as PageTask).run()
                }
            }
            8 -> {
                val cache = StatsReporterHolder.instance
                val url = cache.reportStatsUrl
                val log = target as String
                // With a reporting URL, the log string is handed to the cache's execute; without
                // one, an error is logged and the string is queued in pendingStats. A registered
                // listener is told in both cases.
                if (url != null && !url.isEmpty()) {
                    cache.execute(TaskDispatcher(17, cache, log))
                } else {
                    SudLogger.e(StatsReporter.TAG, "reportStats reportStatsUrl is null or empty")
                    cache.pendingStats.add(log)
                }
                val listener = StatsListenerRegistry.listener
                if (listener != null) {
                    listener.onReportStatsEvent(payload as String, intArg, log)
                }
            }
            9 -> {
                // Applies the typeface with intArg as the style argument.
                val typeface = payload as Typeface
                (target as TextView).setTypeface(typeface, intArg)
            }
            else -> {
                (payload as NavigationCallbackWrapper).callback.onNavigationEvent(intArg, target as Bundle)
            }
        }
    }

    /**
     * Constructor for file-logging tasks.
     */
    constructor(level: Int, logEntry: LogEntry, message: String) : this(logEntry, level, 3, message)
}
