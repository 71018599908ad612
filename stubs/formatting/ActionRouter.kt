// Stand-in for the PDF viewer library's date formatter under the shrunk name formatting.ActionRouter (the library
// is not served): the document properties list shows its dates through formatDate.
package formatting

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

object ActionRouter {
    /** A PDF date ("D:YYYYMMDDHHmmSS...") in the device's date-time format; "-" when empty, as given when unreadable. */
    @JvmStatic
    fun formatDate(pdfDate: String?): String {
        if (pdfDate.isNullOrEmpty()) return "-"
        val digits = pdfDate.removePrefix("D:").takeWhile { it.isDigit() }
        val pattern = "yyyyMMddHHmmss".take(digits.length)
        if (pattern.length < 4) return pdfDate
        val date = runCatching { SimpleDateFormat(pattern, Locale.US).parse(digits) }.getOrNull() ?: return pdfDate
        return DateFormat.getDateTimeInstance().format(date)
    }
}
