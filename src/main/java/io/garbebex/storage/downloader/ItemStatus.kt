package io.garbebex.storage.downloader

/** A download's state, as DownloadManagerHelper reads it from DownloadManager's status column. */
enum class ItemStatus {
    IDLE,
    PENDING,
    RUNNING,
    PAUSED,
    SUCCESSFUL,
    FAILED
}
