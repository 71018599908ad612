package action

/**
 * What the astro home's earnings menu opens (AstroHomeFragment.handleMenuAction): today's revenue
 * (app.today.TodayRevenue, "Today(revenue)") or the earnings screen by default.
 */
abstract class AstroRevokeAction {
    object Default : AstroRevokeAction()
}
