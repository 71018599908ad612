// A stand-in for Firebase's version extractor (versionfactories.VersionExtractor): reads a library's version from the
// app's context.
package versionfactories

import android.content.Context

fun interface VersionExtractor {
    fun extract(context: Context): String
}
