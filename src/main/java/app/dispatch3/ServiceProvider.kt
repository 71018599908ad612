/*
 * Resolves one dependency for a LiveRoomActivity, picked by caseIndex. Index 0 gives
 * RoomPermissions, 2 gives EnvironmentResolver, and any other index except 1 gives WindowFlags;
 * each of these is looked up from the activity's scope. Index 1 builds a LiveRoomViewModel from
 * the activity's ViewModelStore and default creation extras, passing that same scope to the
 * factory call.
 */
package app.dispatch3

import environment.EnvironmentResolver
import app.holders.WindowFlags
import app.live.room.RoomPermissions
import app.scope.ScopeLookup
import app.support.utils.AppUtils
import io.garbebex.valtara.ui.LiveRoomActivity
import io.garbebex.valtara.ui.LiveRoomViewModel

class ServiceProvider(
    val activity: LiveRoomActivity,
    val caseIndex: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                return ScopeLookup.scopeOf(activity).get(RoomPermissions::class, null, null)
            }
            1 -> {
                val store = activity.viewModelStore
                val memberStore = activity.defaultViewModelCreationExtras
                val viewModelStoreProvider = ScopeLookup.scopeOf(activity)
                return AppUtils.createViewModel(
                    LiveRoomViewModel::class,
                    store,
                    memberStore,
                    null,
                    viewModelStoreProvider,
                    null
                )
            }
            2 -> {
                return ScopeLookup.scopeOf(activity).get(EnvironmentResolver::class, null, null)
            }
            else -> {
                // Negative indices and every index above 2 land here, so a mistyped index still
                // returns an object rather than failing.
                return ScopeLookup.scopeOf(activity).get(WindowFlags::class, null, null)
            }
        }
    }
}
