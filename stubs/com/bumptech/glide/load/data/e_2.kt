// Stand-ins for Glide's data fetchers under the short names a shrinker gave them
// (com.bumptech.glide.load.data.e_2 = DataFetcher, a_2 = a local-uri fetcher of the content resolver).
package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.net.Uri

typealias e_2 = DataFetcher<Any>

/**
 * Fetches [uri] through [resolver] with the served local-uri fetcher that [kind] picks: 0 an input
 * stream, 1 a file descriptor, any other an asset file descriptor.
 */
@Suppress("UNCHECKED_CAST")
class a_2(resolver: ContentResolver, uri: Uri, kind: Int) : DataFetcher<Any> by (
    when (kind) {
        0 -> StreamLocalUriFetcher(resolver, uri)
        1 -> FileDescriptorLocalUriFetcher(resolver, uri)
        else -> AssetFileDescriptorLocalUriFetcher(resolver, uri)
    } as DataFetcher<Any>
)

/** The same local-uri fetcher with the arguments in the other order (com.bumptech.glide.load.data.m_2). */
class m_2(kind: Int, uri: Uri, resolver: ContentResolver) : DataFetcher<Any> by a_2(resolver, uri, kind)
