/*
 * Optional counterpart of GameRacingSession: every field is nullable and defaults to null.
 * writeToParcel walks the fields in the same order as the full session. Each field except
 * sessionId is preceded by an int flag, 0 for absent and 1 for present, and its value follows only
 * when the flag is 1. A present list adds its size before the elements.
 */
package io.garbebex.games.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.games.session.ParcelCreator

data class GameRacingSessionAttributes(
    val sessionId: String? = null,
    val gameName: GameName? = null,
    val state: GameState? = null,
    val timeLeft: Int? = null,
    val road: Road? = null,
    val carBets: ArrayList<CarBet>? = null,
    val myBets: List<GameRacingBet>? = null,
    val totalBetsAmount: Float? = null,
    val totalBetsCount: Int? = null,
    val membersCount: Int? = null,
    val result: GameRacingResult? = null,
    val configuration: GameRacingConfiguration? = null,
    val winners: ArrayList<GameRacingWinner>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // sessionId has no presence flag and relies on Parcel.writeString accepting null itself,
        // so its encoding differs from every other field here.
        writeString(sessionId)

        // This flag-then-value pattern repeats for each field below. A null gameName writes only
        // the int 0; a non-null one writes 1 followed by the enum name.
        if (gameName == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(gameName.name)
        }

        if (state == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(state.name)
        }

        // Example: timeLeft = 30 emits the ints 1 and 30, while timeLeft = null emits only 0, so
        // the next value read is the road flag.
        if (timeLeft == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(timeLeft)
        }

        if (road == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Inside with(dest), this and dest are the same Parcel, so nested objects write into
            // the same stream.
            road.writeToParcel(this, flags)
        }

        // A present list writes three parts: flag 1, its size, then each element. An empty
        // non-null list gives 1 and 0, which stays distinct from the single 0 written for null.
        if (carBets == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(carBets.size)
            carBets.run {
                toTypedArray().forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }

        if (myBets == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(myBets.size)
            myBets.run {
                toTypedArray().forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }

        if (totalBetsAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Only null counts as absent, so a totalBetsAmount of 0.0 still writes flag 1 followed
            // by 0.0.
            writeFloat(totalBetsAmount)
        }

        if (totalBetsCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(totalBetsCount)
        }

        if (membersCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(membersCount)
        }

        if (result == null) {
            writeInt(0)
        } else {
            writeInt(1)
            result.writeToParcel(this, flags)
        }

        if (configuration == null) {
            writeInt(0)
        } else {
            writeInt(1)
            configuration.writeToParcel(this, flags)
        }

        // winners is written last; as with carBets, an empty non-null list still writes flag 1 and
        // size 0.
        if (winners == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(winners.size)
            winners.run {
                toTypedArray().forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameRacingSessionAttributes> = ParcelCreator(5)
    }

}
