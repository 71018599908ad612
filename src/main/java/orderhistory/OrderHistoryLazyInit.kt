package orderhistory

import app.orderhistory.OrderHistoryViewModel
import io.history.internal.ui.order.OrderHistoryActivity
import io.profile.data.repository.UserSessionStore
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * The initializers of OrderHistoryActivity's lazies: kind 1 resolves the profile repository from
 * Koin, kind 2 the order history view model (the screen content reads it); any other kind hands
 * back the activity itself (GUESS: nothing reads that lazy).
 */
class OrderHistoryLazyInit(private val activity: OrderHistoryActivity, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        1 -> activity.get<UserSessionStore>()
        2 -> resolveViewModel(
            OrderHistoryViewModel::class,
            activity.viewModelStore,
            extras = activity.defaultViewModelCreationExtras,
            scope = activity.getKoinScope()
        )

        else -> activity
    }
}
