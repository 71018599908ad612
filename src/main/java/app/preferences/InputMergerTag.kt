/*
 * Builds the InputMerger log tag once through WorkLogger.tagWithPrefix.
 */
package app.preferences

object InputMergerTag {
    @JvmField
    val TAG = WorkLogger.tagWithPrefix("InputMerger")
}
