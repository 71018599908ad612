package download

/**
 * Common base of the states of a file download (downloading, completed, failed); declares no
 * members.
 */
abstract class DownloadState
