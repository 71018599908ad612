// A stand-in for a shrinker-merged Runnable class (cache.BoundedCache) that the app's code builds with a case
// id; no case body is visible from its callers, so run() does nothing.
package cache

class BoundedCache(val id: Int) : Runnable {
    override fun run() {}
}
