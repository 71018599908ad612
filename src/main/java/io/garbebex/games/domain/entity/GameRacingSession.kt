/*
 * Full snapshot of a racing session, written into an Android Parcel in field-declaration order.
 * Enums are written as their names, and lists as a size followed by each element. The nullable
 * result sits behind a 0/1 int flag, so the layout is fixed by the order of the writes in this
 * method.
 */
package io.garbebex.games.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.games.session.ParcelCreator

data class GameRacingSession(val sessionId: String,
                             val gameName: GameName,
                             val state: GameState,
                             val timeLeft: Int,
                             val road: Road,
                             val carBets: List<CarBet>,
                             val myBets: List<GameRacingBet>,
                             val totalBetsAmount: Float,
                             val totalBetsCount: Int,
                             val membersCount: Int,
                             val result: GameRacingResult?,
                             val configuration: GameRacingConfiguration,
                             val winners: List<GameRacingWinner>) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(sessionId)
        // Enums are written as their name strings, so renaming a GameName or GameState constant
        // changes what ends up in the parcel.
        writeString(gameName.name)
        writeString(state.name)
        writeInt(timeLeft)
        road.writeToParcel(dest, flags)
        // Each list is prefixed with its size; an empty list writes just 0, and the loop after it
        // runs zero times.
        writeInt(carBets.size)
        carBets.run {
            toTypedArray().forEach {
                it.writeToParcel(dest, flags)
            }
        }
        writeInt(myBets.size)
        myBets.run {
            toTypedArray().forEach {
                it.writeToParcel(dest, flags)
            }
        }
        writeFloat(totalBetsAmount)
        writeInt(totalBetsCount)
        writeInt(membersCount)
        // This flag is 0 for no result and 1 when a GameRacingResult follows. For example, a null
        // result writes only the int 0, and the next values belong to configuration.
        if (result == null) writeInt(0) else writeInt(1)
        result?.run {
            writeToParcel(dest, flags)
        }
        configuration.writeToParcel(dest, flags)
        writeInt(winners.size)
        winners.run {
            toTypedArray().forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameRacingSession> = ParcelCreator(4)
    }

}
