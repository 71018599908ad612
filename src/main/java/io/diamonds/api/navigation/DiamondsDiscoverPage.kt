package io.diamonds.api.navigation

/**
 * The pages of the diamonds screen, by ordinal as DiamondsPagerAdapter opens them: the store, then
 * top-up. Remote config names them case-insensitively; its initial-tab value indexes PAGES.
 */
enum class DiamondsDiscoverPage {
    Store,
    TopUp;

    companion object {
        @JvmField
        val PAGES: Array<DiamondsDiscoverPage> = values()

        @JvmField
        val DEFAULT: DiamondsDiscoverPage = Store
    }
}
