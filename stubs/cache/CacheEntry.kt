// Compose's Path under the name that the app's code uses (cache.CacheEntry): the cached outline path kept beside
// the cached image, canvas and draw scope.
package cache

typealias CacheEntry = androidx.compose.ui.graphics.Path
