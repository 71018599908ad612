package uris

import android.net.Uri

/**
 * The uri without the query parameter named key; the other parameters keep their order (a repeated
 * name comes back once, with its first value).
 */
fun removeQueryParameter(uri: Uri, key: String): Uri {
    val builder = uri.buildUpon().clearQuery()
    for (name in uri.queryParameterNames) {
        if (name != key) {
            builder.appendQueryParameter(name, uri.getQueryParameter(name))
        }
    }
    return builder.build()
}
