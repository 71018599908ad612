/*
 * Resolves one of three objects for the diamond purchase history activity from the scope
 * N0.c_2.P(activity). Kind 0 yields UserSessionStore, kind 1 yields EnvironmentDetector, and any
 * other kind builds DiamondHistoryViewModel through the activity's view model store and default
 * creation extras.
 */
package diamond.web

import environment.EnvironmentDetector
import io.garbebex.diamonds.ui.history.DiamondPurchaseHistoryActivity
import io.profile.data.repository.UserSessionStore

class DiamondHistoryProvider(
    val activity: DiamondPurchaseHistoryActivity,
    val kind: Int
) : kB.a_2 {

    /** The history screen's view model (kind 2), as the activity takes it. */
    fun provide(): DiamondHistoryViewModel = invoke() as DiamondHistoryViewModel

    override fun invoke(): Any? {
        return when (kind) {
            0 -> N0.c_2.P(activity).a(UserSessionStore::class, null, null)
            1 -> N0.c_2.P(activity).a(EnvironmentDetector::class, null, null)
            else -> {
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = N0.c_2.P(activity)
                u1.a_2.E(DiamondHistoryViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
        }
    }
}
