/*
 * Resolves one dependency for each case index from the fragment's lookup scope through
 * CursorUtil.scopeOf and returns it untyped through Provider. Any index above 5 returns the
 * fragment itself instead of a looked-up service.
 */
package app.game.room

import app.audio2.ClickDebouncer
import app.holders.WindowFlags
import app.valtara.assets.RoomAssetEventBus
import io.profile.api.launcher.ProfileNavigation
import io.garbebex.valtara.component.live.effects.EffectsManager
import io.garbebex.valtara.ui.connection.ConnectionStateController
import io.garbebex.valtara.ui.game.room.GameRoomFragment
import callbacks.Provider
import inject.CursorUtil

/** Game room Fragment — dependency lookups from the Fragment's scope. */

class GameRoomServiceLocator(private val fragment: GameRoomFragment, private val caseIndex: Int) : Provider {
  override fun invoke() = when (caseIndex) {
	// Each lookup passes the class as the key with two null arguments. The scope is fetched again
	// on every call, so nothing is held here between calls.
	0 -> CursorUtil.scopeOf(fragment).get<ClickDebouncer>(ClickDebouncer::class, null, null)
	1 -> CursorUtil.scopeOf(fragment).get<WindowFlags>(WindowFlags::class, null, null)
	2 -> CursorUtil.scopeOf(fragment).get<RoomAssetEventBus>(RoomAssetEventBus::class, null, null)
	3 -> CursorUtil.scopeOf(fragment).get<EffectsManager>(EffectsManager::class, null, null)
	4 -> CursorUtil.scopeOf(fragment).get<ProfileNavigation>(ProfileNavigation::class, null, null)
	5 -> CursorUtil.scopeOf(fragment).get<ConnectionStateController>(ConnectionStateController::class, null, null)
	else -> fragment
  }
}
