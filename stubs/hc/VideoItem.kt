// Stand-in for the SVGA player SDK's decoded animation (not served by any registry): it keeps the
// bytes that were read and the cache key they were read under.
package hc

class VideoItem(val bytes: ByteArray, val cacheKey: String)
