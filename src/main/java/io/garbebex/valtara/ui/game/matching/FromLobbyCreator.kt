/*
 * Rebuilds a GameMatchConfig.FromLobby from a parcel by reading its LobbyGame through
 * LobbyGame.CREATOR. The matching writeToParcel stores nothing except the lobby game, so no other
 * field is read.
 */
package io.garbebex.valtara.ui.game.matching

import android.os.Parcel
import android.os.Parcelable
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame

class FromLobbyCreator : Parcelable.Creator<GameMatchConfig.FromLobby> {

    override fun createFromParcel(source: Parcel): GameMatchConfig.FromLobby? {
        return GameMatchConfig.FromLobby(LobbyGame.CREATOR.createFromParcel(source))
    }

    override fun newArray(size: Int): Array<out GameMatchConfig.FromLobby?> {
        return arrayOfNulls<GameMatchConfig.FromLobby>(size)
    }
}
