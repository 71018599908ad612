/*
 * Rebuilds app domain objects and several media3 metadata classes from a Parcel, using one
 * Parcelable.Creator class whose integer type chooses the layout. createFromParcel reads fields in
 * a fixed order for each type and passes them to the target constructor. Nested objects are handed
 * to their own CREATORs or to parcelize creators, and newArray returns a typed array for the same
 * type codes. The only state is type, but each branch's read order must match what the writing
 * side put into the parcel. Parcel has no field markers, so one mismatched read shifts every later
 * read.
 */
package app.games.session

import android.os.Parcel
import android.os.Parcelable

import androidx.media3.extractor.metadata.icy.IcyHeaders
import androidx.media3.extractor.metadata.icy.IcyInfo
import androidx.media3.extractor.metadata.id3.ApicFrame
import androidx.media3.extractor.metadata.id3.BinaryFrame
import androidx.media3.extractor.metadata.id3.ChapterFrame
import androidx.media3.extractor.metadata.id3.ChapterTocFrame
import androidx.media3.extractor.metadata.id3.CommentFrame
import androidx.media3.extractor.metadata.id3.GeobFrame
import androidx.media3.extractor.metadata.id3.InternalFrame
import androidx.media3.extractor.metadata.id3.MlltFrame
import androidx.media3.extractor.metadata.id3.PrivFrame
import androidx.media3.extractor.metadata.id3.TextInformationFrame
import androidx.media3.extractor.metadata.id3.UrlLinkFrame
import androidx.versionedparcelable.ParcelImpl

import com.google.common.collect.ImmutableList
import com.truecaller.android.sdk.PartnerInformation

import io.garbebex.games.domain.entity.Car
import io.garbebex.games.domain.entity.CarBet
import io.garbebex.games.domain.entity.GameCarRenderData
import io.garbebex.games.domain.entity.GameName
import io.garbebex.games.domain.entity.GameRacingBet
import io.garbebex.games.domain.entity.GameRacingConfiguration
import io.garbebex.games.domain.entity.GameRacingDetailsHistory
import io.garbebex.games.domain.entity.GameRacingHistory
import io.garbebex.games.domain.entity.GameRacingMyHistory
import io.garbebex.games.domain.entity.GameRacingResult
import io.garbebex.games.domain.entity.GameRacingSession
import io.garbebex.games.domain.entity.GameRacingSessionAttributes
import io.garbebex.games.domain.entity.GameRacingWinner
import io.garbebex.games.domain.entity.GameRacingWinnerHistory
import io.garbebex.games.domain.entity.GameState
import io.garbebex.games.domain.entity.Road
import io.garbebex.games.domain.entity.RoadFragment
import io.garbebex.games.domain.entity.RoadType
import io.garbebex.valtara.domain.entity.AssetActivePlan
import io.garbebex.valtara.domain.entity.RoomProductCategory
import io.garbebex.valtara.domain.entity.reward.racing.RacingReward
import io.garbebex.valtara.domain.entity.reward.racing.RacingRewardType
import io.garbebex.valtara.domain.entity.reward.racing.RacingRewardUser
import io.garbebex.valtara.domain.entity.room_asset.AssetAcquireMode
import io.garbebex.valtara.domain.entity.room_asset.AssetState
import io.garbebex.valtara.domain.entity.room_asset.AssetType
import io.garbebex.valtara.domain.entity.room_asset.GiftMode
import io.garbebex.valtara.domain.entity.room_asset.GiftOptions
import io.garbebex.valtara.domain.entity.room_asset.RewardAssetState
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.domain.entity.room_asset.TipOptions
import io.garbebex.valtara.domain.entity.room_asset.effects.RoomEffect
import kotlinx.parcelize.parcelableCreator

// Creator shared by several parcelable types; [type] selects the one to read or allocate.
// Lists are parcelled as a size followed by each item.
@Suppress("UNCHECKED_CAST")
class ParcelCreator<T>(
    val type: Int,
) : Parcelable.Creator<T> {
    /**
     * The branch result is cast to T without a check, so callers must pair each type code with the
     * matching T. Any code not listed, including negative ones, falls through to the last branch.
     */
    override fun createFromParcel(source: Parcel): T =
        when (type) {
            // For a details history with two winners and no current user, the reads are: the
            // session, int 2, two winner records, int 0, pages, position.
            0 -> {
                val session = GameRacingSession.CREATOR.createFromParcel(source)
                // The size comes straight from the parcel, so a negative value makes the ArrayList
                // constructor throw IllegalArgumentException before any item is read.
                val winners = source.readInt().let { size ->
                    ArrayList<GameRacingWinnerHistory>(size).apply {
                        repeat(size) { add(GameRacingWinnerHistory.CREATOR.createFromParcel(source)) }
                    }
                }
                // An int presence flag comes before the optional record: 0 yields null, and any
                // other value means a winner record follows immediately.
                val currentUser = if (source.readInt() == 0) null else GameRacingWinnerHistory.CREATOR.createFromParcel(source)
                // Pages and position sit after the optional current user, so their offset in the
                // parcel depends on that flag.
                val pages = source.readInt()
                val position = source.readInt()

                GameRacingDetailsHistory(session, winners, currentUser, pages, position)
            }
            // Types 1 and 2 read the same five fields in the same order but build different
            // classes, so editing one branch does not change the other.
            1 -> {
                val sessionId = source.readString()
                val createdAt = source.readString()
                // The car has no presence flag, so the writer must always put a full Car record
                // here.
                val car = parcelableCreator<Car>().createFromParcel(source)
                val totalBet = source.readInt()
                val winAmount = source.readInt()

                GameRacingHistory(sessionId, createdAt, car, totalBet, winAmount)
            }
            2 -> {
                val sessionId = source.readString()
                val createdAt = source.readString()
                val car = parcelableCreator<Car>().createFromParcel(source)
                val totalBet = source.readInt()
                val winAmount = source.readInt()

                GameRacingMyHistory(sessionId, createdAt, car, totalBet, winAmount)
            }
            3 -> {
                // The winner is a CarBet, but the losers list holds GameCarRenderData, so the two
                // need different creators.
                val winner = parcelableCreator<CarBet>().createFromParcel(source)
                val losers = source.readInt().let { size ->
                    ArrayList<GameCarRenderData>(size).apply {
                        repeat(size) { add(parcelableCreator<GameCarRenderData>().createFromParcel(source)) }
                    }
                }

                GameRacingResult(winner, losers)
            }
            4 -> {
                val id = source.readString()
                // An enum is sent as its constant name: a null string fails at the non-null
                // assertion, and a name that is not a constant makes valueOf throw
                // IllegalArgumentException.
                val name = GameName.valueOf(source.readString()!!)
                val state = GameState.valueOf(source.readString()!!)
                val totalBet = source.readInt()
                val road = Road.CREATOR.createFromParcel(source)
                val userCars = source.readInt().let { size ->
                    ArrayList<CarBet>(size).apply {
                        repeat(size) { add(parcelableCreator<CarBet>().createFromParcel(source)) }
                    }
                }
                val allBets = source.readInt().let { size ->
                    ArrayList<GameRacingBet>(size).apply {
                        repeat(size) { add(parcelableCreator<GameRacingBet>().createFromParcel(source)) }
                    }
                }
                // Winnings are read as a float, while the bet and reward amounts after it are
                // ints. Swapping the read width would misalign every field that follows.
                val userWinnings = source.readFloat()
                val userBetAmount = source.readInt()
                val userRewardAmount = source.readInt()
                // Only the result is optional in this layout. Settings on the next line has no
                // flag and must always be present.
                val result = if (source.readInt() == 0) null else GameRacingResult.CREATOR.createFromParcel(source)
                val settings = parcelableCreator<GameRacingConfiguration>().createFromParcel(source)
                val racingWinners = source.readInt().let { size ->
                    ArrayList<GameRacingWinner>(size).apply {
                        repeat(size) { add(GameRacingWinner.CREATOR.createFromParcel(source)) }
                    }
                }

                GameRacingSession(
                    id,
                    name,
                    state,
                    totalBet,
                    road,
                    userCars,
                    allBets,
                    userWinnings,
                    userBetAmount,
                    userRewardAmount,
                    result,
                    settings,
                    racingWinners,
                )
            }
            // Every field except id has an int presence flag in front of it. For example, an
            // absent totalBet is the single int 0, while a totalBet of 50 is int 1 followed by int
            // 50.
            5 -> {
                val id = source.readString()
                val name = if (source.readInt() == 0) null else GameName.valueOf(source.readString()!!)
                val state = if (source.readInt() == 0) null else GameState.valueOf(source.readString()!!)
                val totalBet = if (source.readInt() == 0) null else source.readInt()
                val road = if (source.readInt() == 0) null else Road.CREATOR.createFromParcel(source)
                // A present list carries two ints before its items: the presence flag, then the
                // size.
                val userCars = if (source.readInt() == 0) null else source.readInt().let { size ->
                    ArrayList<CarBet>(size).apply {
                        repeat(size) { add(parcelableCreator<CarBet>().createFromParcel(source)) }
                    }
                }
                val allBets = if (source.readInt() == 0) null else source.readInt().let { size ->
                    ArrayList<GameRacingBet>(size).apply {
                        repeat(size) { add(parcelableCreator<GameRacingBet>().createFromParcel(source)) }
                    }
                }
                // The flag is read as an int even though the value it guards is a float.
                val userWinnings = if (source.readInt() == 0) null else source.readFloat()
                val userBetAmount = if (source.readInt() == 0) null else source.readInt()
                val userRewardAmount = if (source.readInt() == 0) null else source.readInt()
                val result = if (source.readInt() == 0) null else GameRacingResult.CREATOR.createFromParcel(source)
                val settings = if (source.readInt() == 0) null else parcelableCreator<GameRacingConfiguration>().createFromParcel(source)
                val racingWinners = if (source.readInt() == 0) null else source.readInt().let { size ->
                    ArrayList<GameRacingWinner>(size).apply {
                        repeat(size) { add(GameRacingWinner.CREATOR.createFromParcel(source)) }
                    }
                }

                GameRacingSessionAttributes(
                    id,
                    name,
                    state,
                    totalBet,
                    road,
                    userCars,
                    allBets,
                    userWinnings,
                    userBetAmount,
                    userRewardAmount,
                    result,
                    settings,
                    racingWinners,
                )
            }
            6 -> {
                val userName = source.readString()
                // carNo is read as a float rather than an int.
                val carNo = source.readFloat()

                GameRacingWinner(userName, carNo)
            }
            7 -> {
                // Eight fields in fixed order: int, four strings, then three ints. Any of the
                // strings may come back null.
                val pos = source.readInt()
                val avatar = source.readString()
                val aliasName = source.readString()
                val amountDecimal = source.readString()
                val amountNonDecimal = source.readString()
                val totalBet = source.readInt()
                val multiplier = source.readInt()
                val pieNumber = source.readInt()

                GameRacingWinnerHistory(pos, avatar, aliasName, amountDecimal, amountNonDecimal, totalBet, multiplier, pieNumber)
            }
            8 -> {
                val fragments = source.readInt().let { size ->
                    ArrayList<RoadFragment>(size).apply {
                        repeat(size) { add(RoadFragment.CREATOR.createFromParcel(source)) }
                    }
                }

                Road(fragments)
            }
            9 -> {
                // This local type shadows the constructor property inside the branch only; the
                // when has already picked its branch from the property.
                val type = RoadType.valueOf(source.readString()!!)
                val carIndex = source.readFloat()

                RoadFragment(type, carIndex)
            }
            10 -> {
                // The reward type is read by constant name, so renaming a RacingRewardType
                // constant breaks parcels written under the old name.
                val type = RacingRewardType.valueOf(source.readString()!!)
                val users = source.readInt().let { size ->
                    ArrayList<RacingRewardUser>(size).apply {
                        repeat(size) { add(parcelableCreator<RacingRewardUser>().createFromParcel(source)) }
                    }
                }

                RacingReward(type, users)
            }
            11 -> {
                val id = source.readInt()
                val avatar = source.readString()
                // Name and alias are asserted non-null, so a null written for either one throws
                // NullPointerException. A null avatar passes through.
                val name = source.readString()!!
                val aliasName = source.readString()!!

                RacingRewardUser(id, avatar, name, aliasName)
            }
            // The media3 metadata classes read their own fields through their own CREATORs,
            // so their layout comes from the library, not from this class.
            19 -> {
                BinaryFrame.CREATOR.createFromParcel(source)
            }
            26 -> PrivFrame.CREATOR.createFromParcel(source)
            28 -> UrlLinkFrame.CREATOR.createFromParcel(source)
            // Branches match by value, so their order in the when, here mixed between 12 and 28,
            // has no effect on which one runs.
            13 -> IcyInfo.CREATOR.createFromParcel(source)
            24 -> InternalFrame.CREATOR.createFromParcel(source)
            12 -> IcyHeaders.CREATOR.createFromParcel(source)
            22 -> CommentFrame.CREATOR.createFromParcel(source)
            27 -> {
                // Unlike the other media3 branches, this frame is built from fields read here: a
                // non-null id, a nullable description, then a string array.
                val id = source.readString()!!
                val description = source.readString()
                // A null array fails the assertion. Otherwise the strings are copied into an
                // immutable list, which rejects null elements.
                val values = ImmutableList.copyOf(source.createStringArray()!!)

                TextInformationFrame(id, description, values)
            }
            21 -> ChapterTocFrame.CREATOR.createFromParcel(source)
            20 -> ChapterFrame.CREATOR.createFromParcel(source)
            18 -> ApicFrame.CREATOR.createFromParcel(source)
            25 -> MlltFrame.CREATOR.createFromParcel(source)
            23 -> GeobFrame.CREATOR.createFromParcel(source)
            17 -> {
                val minAmount = source.readFloat()
                // The options arrive as one string, not as a list.
                val options = source.readString()!!
                val defaultOption = source.readString()!!

                TipOptions(minAmount, options, defaultOption)
            }
            16 -> {
                // Most strings in this layout are asserted non-null. Only productCategory and
                // acquireMode carry presence flags.
                val assetDetailId = source.readString()!!
                val assetName = source.readString()!!
                val productCategory = if (source.readInt() == 0) null else parcelableCreator<RoomProductCategory>().createFromParcel(source)
                val assetPrice = source.readString()!!
                val activePlan = AssetActivePlan.CREATOR.createFromParcel(source)
                val state = AssetState.valueOf(source.readString()!!)
                // Booleans are stored as ints: 0 is false, and any other value such as 1 or -1 is
                // true.
                val isAvailable = source.readInt() != 0
                val isDesktopCompatible = source.readInt() != 0
                val isRedeemable = source.readInt() != 0
                val acquireCount = source.readInt()
                val type =
                    AssetType.valueOf(
                        source.readString()!!,
                    )
                // Effects have no presence flag, so a RoomEffect record must always follow the
                // asset type name.
                val effects = parcelableCreator<RoomEffect>().createFromParcel(source)
                val gridCoverFormatUrl = source.readString()!!
                val categoryName = source.readString()!!
                // The flag comes first; when it is non-zero, the enum name string follows.
                val acquireMode: AssetAcquireMode? = if (source.readInt() == 0) null else AssetAcquireMode.valueOf(source.readString()!!)
                // Unlike the other nested objects, this one goes through readParcelable, which
                // reads a class name written by writeParcelable and resolves it with RoomAsset's
                // class loader. It can return null.
                val rewardAssetState = source.readParcelable<RewardAssetState>(RoomAsset::class.java.classLoader)
                val isQuantifiable = source.readInt() != 0

                RoomAsset(
                    assetDetailId,
                    assetName,
                    productCategory,
                    assetPrice,
                    activePlan,
                    state,
                    isAvailable,
                    isDesktopCompatible,
                    isRedeemable,
                    acquireCount,
                    type,
                    effects,
                    gridCoverFormatUrl,
                    categoryName,
                    acquireMode,
                    rewardAssetState,
                    isQuantifiable,
                )
            }
            15 -> {
                val minBet = source.readInt()
                // Both string lists come back null when the writer stored a null list, and
                // GiftOptions receives that null as is.
                val coinQuantityList = source.createStringArrayList()
                val coinQuantityList2 = source.createStringArrayList()
                val defaultGift = GiftMode.valueOf(source.readString()!!)

                GiftOptions(minBet, coinQuantityList, coinQuantityList2, defaultGift)
            }
            14 -> {
                // The versioned-parcelable wrapper reads its own payload, so this class adds
                // nothing before or after it.
                ParcelImpl.CREATOR.createFromParcel(source)
            }
            else -> PartnerInformation(0, source)
        } as T

    /**
     * The type-to-class mapping must mirror createFromParcel so that arrays of this creator's
     * objects get the same element class. Any unlisted code gets PartnerInformation arrays,
     * matching the read path's fallback.
     */
    override fun newArray(size: Int): Array<T?> =
        when (type) {
            0 -> arrayOfNulls<GameRacingDetailsHistory>(size)
            1 -> arrayOfNulls<GameRacingHistory>(size)
            2 -> arrayOfNulls<GameRacingMyHistory>(size)
            3 -> arrayOfNulls<GameRacingResult>(size)
            4 -> arrayOfNulls<GameRacingSession>(size)
            5 -> arrayOfNulls<GameRacingSessionAttributes>(size)
            6 -> arrayOfNulls<GameRacingWinner>(size)
            7 -> arrayOfNulls<GameRacingWinnerHistory>(size)
            8 -> arrayOfNulls<Road>(size)
            9 -> arrayOfNulls<RoadFragment>(size)
            10 -> arrayOfNulls<RacingReward>(size)
            11 -> arrayOfNulls<RacingRewardUser>(size)
            // The media3 codes appear here in the same mixed order as in createFromParcel. Lookup
            // is by value, so the order is only for reading.
            19 -> arrayOfNulls<BinaryFrame>(size)
            26 -> arrayOfNulls<PrivFrame>(size)
            28 -> arrayOfNulls<UrlLinkFrame>(size)
            13 -> arrayOfNulls<IcyInfo>(size)
            24 -> arrayOfNulls<InternalFrame>(size)
            12 -> arrayOfNulls<IcyHeaders>(size)
            22 -> arrayOfNulls<CommentFrame>(size)
            27 -> arrayOfNulls<TextInformationFrame>(size)
            21 -> arrayOfNulls<ChapterTocFrame>(size)
            20 -> arrayOfNulls<ChapterFrame>(size)
            18 -> arrayOfNulls<ApicFrame>(size)
            25 -> arrayOfNulls<MlltFrame>(size)
            23 -> arrayOfNulls<GeobFrame>(size)
            17 -> arrayOfNulls<TipOptions>(size)
            16 -> arrayOfNulls<RoomAsset>(size)
            15 -> arrayOfNulls<GiftOptions>(size)
            14 -> arrayOfNulls<ParcelImpl>(size)
            else -> arrayOfNulls<PartnerInformation>(size)
        } as Array<T?>
}
