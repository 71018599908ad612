package banner

/**
 * Where a banner's call to action leads. Each action carries one string, the url, which is also
 * what the cache stores as its text and what the launcher checks for emptiness as the title.
 */
sealed class BannerAction(val url: String) {
    val title: String get() = url
}

class DeeplinkAction(url: String) : BannerAction(url)

class ExternalWebViewAction(url: String) : BannerAction(url)

class InternalWebViewAction(url: String) : BannerAction(url)
