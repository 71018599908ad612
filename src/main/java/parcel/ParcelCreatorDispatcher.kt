package parcel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import io.garbebex.valtara.domain.entity.game.Game
import io.garbebex.valtara.domain.entity.game.GameBet
import io.garbebex.valtara.domain.entity.game.GameChildSession
import io.garbebex.valtara.domain.entity.game.GameEntryConfig
import io.garbebex.valtara.domain.entity.game.GameInfoItem
import io.garbebex.valtara.domain.entity.game.GameLeaderboard
import io.garbebex.valtara.domain.entity.game.GameMemberResult
import io.garbebex.valtara.domain.entity.game.GameMemberSceneData
import io.garbebex.valtara.domain.entity.game.GameResult
import io.garbebex.valtara.domain.entity.game.GameReward
import io.profile.domain.entity.profile.CallInformation
import io.valtara.domain.entity.quiz.JoiningFee
import io.valtara.domain.entity.room.RoomCreatorCategory
import io.valtara.domain.entity.room.RoomOwner
import io.valtara.domain.entity.room.RoomParticipantAvailability
import io.valtara.domain.entity.room.game.GameMode
import io.valtara.domain.entity.room.game.GameName
import io.valtara.domain.entity.room.game.GameSessionState
import io.valtara.domain.entity.room.game.GameType

/**
 * Parcelable creator shared by several types; kind selects the type that is read and allocated.
 * Each branch reads the fields in the order that type's writeToParcel wrote them.
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreatorDispatcher<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = read(kind, parcel) as T

    private fun read(kind: Int, parcel: Parcel): Any = when (kind) {
        3 -> JoiningFee(parcel.readString()!!, parcel.readString()!!)
        5 -> Game(
            gameId = parcel.readString()!!,
            name = GameName.valueOf(parcel.readString()!!),
            icon = parcel.readString()!!,
            players = List(parcel.readInt()) { parcel.readInt() },
            types = List(parcel.readInt()) { GameType.valueOf(parcel.readString()!!) },
            modes = List(parcel.readInt()) { GameMode.valueOf(parcel.readString()!!) },
        )
        6 -> GameBet(parcel.readString()!!, parcel.readInt(), parcel.readInt())
        7 -> GameChildSession(
            roomId = parcel.readString()!!,
            name = GameName.valueOf(parcel.readString()!!),
            type = GameType.valueOf(parcel.readString()!!),
            status = GameSessionState.valueOf(parcel.readString()!!),
        )
        8 -> GameEntryConfig(
            game = read(5, parcel) as Game,
            players = parcel.readInt(),
            type = GameType.valueOf(parcel.readString()!!),
            mode = GameMode.valueOf(parcel.readString()!!),
            bet = read(6, parcel) as GameBet,
            entryFee = parcel.readInt(),
            parentRoomId = parcel.readString(),
            allowVideo = parcel.readInt() != 0,
        )
        9 -> {
            // Written as name, image, description.
            val name = parcel.readString()!!
            val image = parcel.readParcelable<Uri>(Uri::class.java.classLoader)!!
            GameInfoItem(image = image, name = name, description = parcel.readString()!!)
        }
        10 -> GameLeaderboard(
            results = List(parcel.readInt()) { read(11, parcel) as GameMemberResult },
            players = List(parcel.readInt()) {
                parcel.readParcelable<Parcelable>(ParcelCreatorDispatcher::class.java.classLoader)!!
            },
            entryConfig = read(8, parcel) as GameEntryConfig,
            isRematchAvailable = parcel.readInt() != 0,
            message = parcel.readString()!!,
        )
        11 -> GameMemberResult(
            userId = parcel.readString()!!,
            result = GameResult.valueOf(parcel.readString()!!),
            score = parcel.readInt(),
            isBot = parcel.readInt() != 0,
        )
        12 -> GameMemberSceneData(parcel.readString()!!, parcel.readInt(), parcel.readInt())
        13 -> GameReward(
            planDiamonds = parcel.readInt(),
            userDiamonds = parcel.readInt(),
            canPlay = parcel.readInt() != 0,
            players = parcel.readInt(),
            diamondsReward = parcel.readInt(),
            gariReward = parcel.readInt(),
        )
        14 -> RoomCreatorCategory(parcel.readString()!!, parcel.readInt())
        15 -> RoomOwner(
            userId = parcel.readString()!!,
            name = parcel.readString()!!,
            photo = parcel.readString()!!,
            rating = parcel.readString()!!,
            tierAvgRating = parcel.readString()!!,
            level = parcel.readString()!!,
            country = parcel.readString()!!,
            flag = parcel.readString()!!,
            languages = parcel.createStringArrayList()!!,
            status = RoomParticipantAvailability.valueOf(parcel.readString()!!),
            callInformation = parcel.readParcelable(CallInformation::class.java.classLoader),
            username = parcel.readString()!!,
            specializations = parcel.createStringArrayList()!!,
            creatorCategories = List(parcel.readInt()) { read(14, parcel) as RoomCreatorCategory },
            active = parcel.readInt() != 0,
        )
        else -> throw IllegalArgumentException("No parcel reader for kind $kind")
    }

    override fun newArray(size: Int): Array<T?> = when (kind) {
        3 -> arrayOfNulls<JoiningFee>(size)
        5 -> arrayOfNulls<Game>(size)
        6 -> arrayOfNulls<GameBet>(size)
        7 -> arrayOfNulls<GameChildSession>(size)
        8 -> arrayOfNulls<GameEntryConfig>(size)
        9 -> arrayOfNulls<GameInfoItem>(size)
        10 -> arrayOfNulls<GameLeaderboard>(size)
        11 -> arrayOfNulls<GameMemberResult>(size)
        12 -> arrayOfNulls<GameMemberSceneData>(size)
        13 -> arrayOfNulls<GameReward>(size)
        14 -> arrayOfNulls<RoomCreatorCategory>(size)
        15 -> arrayOfNulls<RoomOwner>(size)
        else -> throw IllegalArgumentException("No parcel reader for kind $kind")
    } as Array<T?>
}
