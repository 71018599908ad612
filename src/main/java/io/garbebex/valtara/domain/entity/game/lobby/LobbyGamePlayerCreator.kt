/*
 * Rebuilds a LobbyGame.Player from its single avatar string, the only value Player.writeToParcel
 * writes.
 */
package io.garbebex.valtara.domain.entity.game.lobby

import android.os.Parcel
import android.os.Parcelable

class LobbyGamePlayerCreator : Parcelable.Creator<LobbyGame.Player> {
    override fun createFromParcel(parcel: Parcel): LobbyGame.Player {
        // Throws if a null string was parceled.
        val avatarUrl = parcel.readString()!!
        return LobbyGame.Player(avatarUrl = avatarUrl)
    }

    override fun newArray(size: Int): Array<LobbyGame.Player?> {
        return arrayOfNulls(size)
    }
}
