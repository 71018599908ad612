/*
 * Carries a picked file's display name, its size (or -1 when unknown) and its URI string.
 */
package app.filepicker

class FileInfo(val name: String?, val size: Long, val path: String)
