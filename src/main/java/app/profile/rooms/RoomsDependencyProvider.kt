/*
 * Lazily resolves one of three Koin dependencies for a rooms fragment, chosen by a fixed index.
 */
package app.profile.rooms

import app.account.AccountRepository
import app.rooms.launcher.ProfileRoomLauncher as RoomsLauncher
import io.garbebex.profile.ui.details.rooms.ProfileRoomsFragment
import org.koin.android.ext.android.inject
import toast.ToastHelper

// index selects the dependency to resolve; any other index yields the fragment itself
class RoomsDependencyProvider(
    val fragment: ProfileRoomsFragment,
    val index: Int
): () -> Any {

    /**
     * Each call builds a fresh inject delegate and reads its value at once, so resolution happens
     * per invoke.
     */
    override fun invoke(): Any {
        val frag = fragment
        val provider = when(index) {
            0 -> {
                frag.inject<RoomsLauncher>()
            }
            1 -> {
                frag.inject<ToastHelper>()
            }
            2 -> {
                frag.inject<AccountRepository>()
            }
            else -> null
        }
        // For example, index 1 returns the ToastHelper and index 7 returns the fragment itself.
        return provider?.value ?: frag
    }
}
