package util

import android.net.Uri

/**
 * The name a picked document is shown under (the documents and bank screens' file rows): the last
 * segment of its uri or path, or the text itself when it has none.
 */
fun displayName(value: String): String = Uri.parse(value).lastPathSegment ?: value
