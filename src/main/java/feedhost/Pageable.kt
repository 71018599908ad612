package feedhost

import app.permission.PermissionRequester
import launcher.LauncherProvider

/**
 * A home page that hosts category pages: it owns the start-room button (its header), the
 * permission requester the pages share, and opens the rooms they pick.
 */
interface Pageable : LauncherProvider {
    fun setHeaderState(header: HeaderState?)

    fun getPermissionRequester(): PermissionRequester

    /** A page scrolled down; a host without an animated start-room button ignores it. */
    fun setActive(active: Boolean) {}
}
