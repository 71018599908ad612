package app.carousel

/**
 * A pager carousel that turns its pages by itself; BannerPageCallback kinds 1 and 4 stop that as soon as the user
 * moves a page. Known only from that cast: no carousel in the tree implements it yet.
 */
interface CarouselController {
    fun setAutoScroll(enabled: Boolean)
}
