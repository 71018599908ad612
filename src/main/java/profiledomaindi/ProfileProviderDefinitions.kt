package profiledomaindi

import android.app.Application
import historyui.HistoryViewModel
import io.common.utils.network.ConnectionListenerImp
import io.history.domain.repository.OrderHistoryRepository
import io.history.internal.ui.order.history.OrderHistoryViewModel
import io.history.internal.ui.order.missing.CallsMissingHistoryViewModel
import io.history.internal.ui.order.missing.ChatMissingHistoryViewModel
import io.profile.data.repository.UserSessionStore
import io.profile.domain.provider.ProfileProvider
import io.profile.domain.provider.ProfileStateProvider
import org.koin.core.scope.Scope
import ralsavel.MyRalsaVelSource
import ralsavel.SessionRalsaVelSource

/**
 * Koin definitions of the profile providers and history screens.
 * Each id builds one type, resolving its constructor arguments from the scope; the numbers are
 * the ones the module registrations pass, and the highest id is the fallback branch.
 */
class ProfileProviderDefinitions(
    val id: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        // ProfileProvider is not in the tree yet; built through its plain constructor.
        0 -> ProfileProvider()
        // ProfileStateProvider is not in the tree yet; built through its plain constructor.
        1 -> ProfileStateProvider()
        // The missed chats' and missed calls' paging sources, the types the module registers under ids 2 and 3.
        2 -> {
            val scope = p1 as Scope
            SessionRalsaVelSource(scope.get<OrderHistoryRepository>(), scope.get<UserSessionStore>())
        }
        3 -> {
            val scope = p1 as Scope
            MyRalsaVelSource(scope.get<OrderHistoryRepository>(), scope.get<UserSessionStore>())
        }
        // HistoryViewModel is not in the tree yet; built through its plain constructor.
        4 -> HistoryViewModel()
        5 -> {
            val scope = p1 as Scope
            OrderHistoryViewModel(
                scope.get<ConnectionListenerImp>(),
                scope.get<OrderHistoryRepository>(),
                scope.get<UserSessionStore>(),
                scope.get<Application>(),
            )
        }
        6 -> {
            val scope = p1 as Scope
            CallsMissingHistoryViewModel(
                scope.get<MyRalsaVelSource>(),
                scope.get<Application>(),
            )
        }
        else -> {
            val scope = p1 as Scope
            ChatMissingHistoryViewModel(
                scope.get<SessionRalsaVelSource>(),
                scope.get<Application>(),
            )
        }
    }
}
