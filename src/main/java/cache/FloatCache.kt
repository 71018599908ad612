package cache

/** The one shared float buffer SdkLogger.getCachedFloats hands out, made on first use. */
object FloatCache {
    @JvmField
    var floats: FloatArray? = null
}
