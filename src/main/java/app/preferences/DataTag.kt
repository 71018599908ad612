/*
 * Builds the Data log tag once through WorkLogger.tagWithPrefix.
 */
package app.preferences

object DataTag {
    @JvmField
    val TAG = WorkLogger.tagWithPrefix("Data")
}
