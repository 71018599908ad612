// Stand-in for Chucker's recorded HTTP transaction (com.chuckerteam.chucker.internal.data.entity.HttpTransaction;
// Chucker is not served): only the members the app reads (the request date, its content type, the formatted path
// and the list's same-content check). The URL is parsed with OkHttp's HttpUrl, as Chucker does.
package com.chuckerteam.chucker.internal.data.entity

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class HttpTransaction(
    var requestDate: Long? = null,
    var requestContentType: String? = null,
    var url: String? = null,
) {
    /** The path and query of the request URL, percent-encoded when encode is true, decoded otherwise; "" without a URL. */
    fun getFormattedPath(encode: Boolean): String {
        val httpUrl = url?.toHttpUrlOrNull() ?: return ""
        val path = if (encode) httpUrl.encodedPath else httpUrl.pathSegments.joinToString("/", prefix = "/")
        val query = if (encode) httpUrl.encodedQuery else httpUrl.query
        return if (query.isNullOrEmpty()) path else "$path?$query"
    }

    /** Whether other records the same request (the fields the transaction list shows). */
    fun hasTheSameContent(other: HttpTransaction?): Boolean =
        other != null && requestDate == other.requestDate && requestContentType == other.requestContentType && url == other.url
}
