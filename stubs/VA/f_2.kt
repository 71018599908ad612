// A stand-in for kotlin.Lazy under the shrunk name VA.f_2: it is kotlin.Lazy, so `getValue()` and
// `isInitialized()` hand on to it.
package VA

interface f_2<out T> : Lazy<T>
