package app.pager

/** A paged view whose current page MultiTaskRunnable's kind 7 compares with the wanted page. */
interface PagedView {
    val currentPage: Int
}
