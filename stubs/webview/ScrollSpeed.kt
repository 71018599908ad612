// The PDF viewer library's scroll-speed limit (not served): the viewer scrolls freely by default, or with its speed
// capped at [limit] and slowed by [factor] (the toolbar's "scroll speed limit" toggle switches between the two).
package webview

sealed class ScrollSpeedLimit

object DefaultScrollSpeed : ScrollSpeedLimit()

class LimitedScrollSpeed(@JvmField val limit: Float, @JvmField val factor: Float) : ScrollSpeedLimit()
