package app.pager

/** The page change MultiTaskRunnable's kind 7 runs when the paged view is not yet on the wanted page. */
interface PageTask {
    fun run()
}
