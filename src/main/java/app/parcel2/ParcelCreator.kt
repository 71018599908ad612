/*
 * Rebuilds many parcelable types from a Parcel through one Parcelable.Creator, with the integer
 * parcelType fixed at construction picking the branch in both createFromParcel and newArray. Cases
 * 0 to 3 read the SafeParcel layout through SafeParcelReader, walking field headers by id until
 * the object's recorded end. The other cases read values in a fixed order with plain Parcel calls,
 * building child objects and lists through parcelableCreator, a type's CREATOR or
 * HashCombiner.addFromParcel. The result is cast unchecked to T, so each instance must be created
 * with the parcelType that matches its T.
 */
package app.parcel2

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.internal.firebase_auth_api.zzaic
import com.google.firebase.auth.EmailAuthCredential
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.google.firebase.auth.zzc
import io.garbebex.devtools.domain.entity.FeatureConfigValue
import io.garbebex.devtools.domain.entity.FeatureGroupDataHolder
import io.garbebex.devtools.domain.entity.RemoteFeature
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.game.racing.GameRacing
import io.garbebex.valtara.domain.entity.game.racing.GameRacingParticipant
import io.garbebex.valtara.domain.entity.message.Author
import io.garbebex.valtara.domain.entity.poll.Poll
import io.garbebex.valtara.domain.entity.poll.PollAttributes
import io.garbebex.valtara.domain.entity.poll.PollAttributesDiff
import io.garbebex.valtara.domain.entity.poll.PollConfiguration
import io.garbebex.valtara.domain.entity.poll.PollOption
import io.garbebex.valtara.domain.entity.poll.PollResult
import io.garbebex.valtara.domain.entity.poll.PollState
import io.garbebex.valtara.domain.entity.poll.TopBramevik
import io.garbebex.valtara.domain.entity.quiz.CompleteQuizData
import io.garbebex.valtara.domain.entity.quiz.LastSubmittedOption
import io.garbebex.valtara.domain.entity.quiz.LeaderboardParticipant
import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import io.garbebex.valtara.domain.entity.quiz.QuizMeta
import io.garbebex.valtara.domain.entity.quiz.QuizReward
import io.garbebex.valtara.domain.entity.quiz.StartQuizData
import io.garbebex.valtara.domain.entity.quiz.question.QuestionEntity
import io.garbebex.valtara.domain.entity.quiz.question.QuestionMeta
import io.garbebex.valtara.domain.entity.quiz.question.QuestionResource
import io.garbebex.valtara.domain.entity.quiz.question.QuizQuestion
import io.garbebex.valtara.ui.oto.event.CallUIEvent.Rating
import io.garbebex.valtara.ui.rating.argument.RatingArgument
import io.garbebex.network.entity.profile.v2.RoomType
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.quiz.JoiningFee
import io.valtara.domain.entity.quiz.QuizAvailability
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.join.RoomProviderConfig
import io.valtara.domain.entity.room.quiz.QuizStatus
import io.valtara.domain.provider.feed.FeedScope
import io.profile.domain.entity.BoostStatus
import io.profile.domain.entity.ProfileReview
import helpers.HashCombiner
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * Shared [Parcelable.Creator] for several parcelable types; [parcelType] selects which one is created.
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreator<T>(val parcelType: Int) : Parcelable.Creator<T>{
    /**
     * The reads in each branch must follow the exact order the fields were written in, because a
     * Parcel has no field names. A branch that reads one value too few or too many shifts every
     * later read, including those of the nested objects.
     */
    override fun createFromParcel(parcel: Parcel): T {
        // Values 0 to 28 each pick one type, and any other value, negatives included, falls to the
        // QuestionMeta branch. Because of erasure, a T that does not match parcelType shows up
        // only later, as a ClassCastException where the caller uses the result.
        return when (parcelType) {
            // validateObjectHeader returns the parcel position where this object's data ends, and
            // the loop below reads until it gets there.
            0->{    val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)
                // The loop reads every field written for the token and keeps none, so the token is
                // always built empty.
                while (parcel.dataPosition() < validateObjectHeader) {
                    val header = SafeParcelReader.readHeader(parcel)
                    // A branch with only else skips each field by the size in its header, so
                    // unexpected ids never break the read.
                    when (SafeParcelReader.getFieldId(header)) {
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                // ensureAtEnd throws if the read position does not land exactly on the recorded
                // end. This catches a layout where a skipped field ran past the end of the object.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                ForceResendingToken()}


            // Each of the seven values stays null unless its field id appears, so a parcel that
            // lacks some ids still builds, with nulls in those places.
            1 -> { val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)
                var firstString: String? = null
                var secondString: String? = null
                var thirdString: String? = null
                var parcelableValue: zzaic? = null
                var fourthString: String? = null
                var fifthString: String? = null
                var sixthString: String? = null
                while (parcel.dataPosition() < validateObjectHeader) {
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        1 -> firstString = SafeParcelReader.createString(parcel, header)
                        2 -> secondString = SafeParcelReader.createString(parcel, header)
                        3 -> thirdString = SafeParcelReader.createString(parcel, header)
                        // Field 4 holds a nested SafeParcel object and is built by zzaic.CREATOR.
                        // Each of the other six ids holds a string.
                        4 -> parcelableValue = SafeParcelReader.createParcelable(parcel, header, zzaic.CREATOR)
                        5 -> fourthString = SafeParcelReader.createString(parcel, header)
                        6 -> fifthString = SafeParcelReader.createString(parcel, header)
                        7 -> sixthString = SafeParcelReader.createString(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                // The constructor arguments are ordered by field id and not by read order. For
                // example, id 5 fills the fifth argument even if it came first in the parcel.
                zzc(firstString, secondString, thirdString, parcelableValue, fourthString, fifthString, sixthString)

            }
            // Field ids 1 to 4 are strings and id 5 is a boolean that starts as false. If a parcel
            // carries ids 1, 2 and 9, id 9 is skipped, ids 3 and 4 stay null and the flag stays
            // false.
            2 -> {
                val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)
                var firstString: String? = null
                var secondString: String? = null
                var thirdString: String? = null
                var fourthString: String? = null
                var flag = false
                while (parcel.dataPosition() < validateObjectHeader) {
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        1 -> firstString = SafeParcelReader.createString(parcel, header)
                        2 -> secondString = SafeParcelReader.createString(parcel, header)
                        3 -> thirdString = SafeParcelReader.createString(parcel, header)
                        4 -> fourthString = SafeParcelReader.createString(parcel, header)
                        5 -> flag = SafeParcelReader.readBoolean(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                EmailAuthCredential(firstString, secondString, thirdString, fourthString, flag)
            }
            // Only field id 1 is kept. If it is absent, the credential is built with a null
            // string.
            3 ->{
                val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)
                var firstString: String? = null
                while (parcel.dataPosition() < validateObjectHeader) {
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        1 -> firstString = SafeParcelReader.createString(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                FacebookAuthCredential(firstString)
            }
            // The layout is a nullable string, two longs, an int, then a counted list of
            // participants.
            4 -> {
                 GameRacing(
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    run {
                        // The list is written as a count followed by its elements. The count also
                        // sizes the ArrayList, so a count of 0 gives an empty list and the loop
                        // does not run.
                        val size = parcel.readInt()
                        val list = ArrayList<GameRacingParticipant>(size)
                        var index = 0
                        // The loop stops only when the returned index equals size exactly.
                        // HashCombiner.addFromParcel must therefore return the next index after
                        // the element it adds, so that with size 3 it returns 1, 2 and then 3.
                        while (index != size) index = HashCombiner.addFromParcel(GameRacingParticipant.CREATOR, parcel, list, index, 1)
                        list
                    }
                )
            }
            // The enums are written by name. valueOf throws IllegalArgumentException for an
            // unknown name, and the !! throws if the name is null.
            5 ->{
                val type = RoomMediaType.valueOf(parcel.readString()!!)
                // FeedOptions is read inline between the two enum names, with no null marker, so
                // its fields sit between them in the parcel.
                val options = parcelableCreator<FeedOptions>().createFromParcel(parcel)
                val scope = FeedScope.valueOf(parcel.readString()!!)
                RoomProviderConfig(
                type,
                options,
                scope
            )}
            // All seven strings are required, so a null in any of them throws at its !!. The
            // member role follows as an enum name.
            6 ->{Author(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                RoomMemberRole.valueOf(parcel.readString()!!),
            )}
            // The result code comes first, then an int marker. With the ints 5 and 0 the result
            // has code 5 and no intent, while any nonzero marker means that Intent's fields follow
            // inline.
            7 -> ActivityResult(parcel.readInt(),if(parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel))
            // The IntentSender must be present, but the fill-in Intent may be null.
            8 -> IntentSenderRequest.Builder(
                parcel.readParcelable<IntentSender>(
                    IntentSender::class.java.classLoader
                )!!).setFillInIntent(
                parcel.readParcelable<Intent>(
                    Intent::class.java.classLoader
                )).run { val flagsMask = parcel.readInt(); setFlags(parcel.readInt(), flagsMask) }.build()

            // The layout is a single required string.
            9 -> FeatureGroupDataHolder(
                parcel.readString()!!
            )

            // The feature enum name and two required strings come first. The config value may be
            // null and is loaded with RemoteFeature's class loader.
            10 ->{RemoteFeature(
                GarbebexFeature.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<FeatureConfigValue<*>>(
                    RemoteFeature::class.java.classLoader
                )

            )
            }
            // The whole layout is handled by BoostStatus.createFromParcel, so it is defined there
            // and not in this class.
            11 -> BoostStatus.createFromParcel(parcel)
            // The first and fifth strings are required and the rest may be null. The date comes
            // from Java serialization, and each of the last two booleans is stored as an int where
            // any nonzero value means true.
            12 ->{ProfileReview(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as Date,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )}
            // The member may be null and is loaded with Poll's class loader. The title string, the
            // options list, then the attributes and configuration follow inline with no null
            // markers.
            13 ->{Poll(
                parcel.readInt(),
                parcel.readParcelable<RoomMember>(
                    Poll::class.java.classLoader
                ),
                parcel.readString()!!,
                run {
                    val size = parcel.readInt()
                    val list = ArrayList<PollOption>(size)
                    var index = 0
                    while (index != size) index = HashCombiner.addFromParcel(parcelableCreator<PollOption>(), parcel, list, index, 1)
                    list
                },
                parcelableCreator<PollAttributes>().createFromParcel(parcel),
                parcelableCreator<PollConfiguration>().createFromParcel(parcel),
            )}
            // The state is an enum name, followed by a long, a counted list of top entries and two
            // ints.
            14 -> {PollAttributes(
                PollState.valueOf(parcel.readString()!!),
                parcel.readLong(),
                run {
                    val size = parcel.readInt()
                    val list = ArrayList<TopBramevik>(size)
                    var index = 0
                    while (index != size) index = HashCombiner.addFromParcel(parcelableCreator<TopBramevik>(), parcel, list, index, 1)
                    list
                },
                parcel.readInt(),
                parcel.readInt(),
            )}
            // Both nullable parts have an int marker, where 0 means absent and no further data for
            // that part. A parcel holding 0, a long, then 0 gives a null state, the long and a
            // null list. The long in between is always present.
            15 -> {PollAttributesDiff(
                if (parcel.readInt() == 0) null else PollState.valueOf(parcel.readString()!!),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else run {
                    val size = parcel.readInt()
                    val list = ArrayList<TopBramevik>(size)
                    var index = 0
                    while (index != size) index = HashCombiner.addFromParcel(parcelableCreator<TopBramevik>(), parcel, list, index, 1)
                    list
                }
            )}
            // The layout is two longs, read in constructor order.
            16 -> PollConfiguration(parcel.readLong(),parcel.readLong())
            // The layout is two required strings.
            17 -> PollOption(parcel.readString()!!,parcel.readString()!!)
            // A marker of 0 means there is no top bramevik; otherwise its fields follow inline.
            18 -> {PollResult(
                if(parcel.readInt() == 0) null else parcelableCreator<TopBramevik>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString(),
            )}
            // In the parcel the two ints follow the four strings, as in the constructor.
            19 -> {
                val firstString = parcel.readString()!!
                val secondString = parcel.readString()
                val thirdString = parcel.readString()
                val fourthString = parcel.readString()
                val firstInt = parcel.readInt()
                val secondInt = parcel.readInt()
                TopBramevik(
                firstString,
                secondString,
                thirdString,
                fourthString,
                firstInt,
                secondInt,
            )}
            // The quiz details come first inline and are never null, followed by a counted
            // leaderboard list.
            20 ->{CompleteQuizData(
                parcelableCreator<QuizDetails>().createFromParcel(parcel),
                run {
                    val size = parcel.readInt()
                    val list = ArrayList<LeaderboardParticipant>(size)
                    var index = 0
                    while (index != size) index = HashCombiner.addFromParcel(parcelableCreator<LeaderboardParticipant>(), parcel, list, index, 1)
                    list
                }
            )}
            // The layout is a required string, then an int.
            21 -> {LastSubmittedOption(
                parcel.readString()!!,
                parcel.readInt()
            )}
            // The layout is three ints, a required string, four nullable strings, two ints and two
            // nullable strings. A null in the first string throws.
            22 ->{LeaderboardParticipant(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
            parcel.readString(),)}
            // The layout is four required strings, two enum names, two more strings, two ints, the
            // inline quiz meta and a counted question list. This is the layout that cases 20, 26
            // and 28 reuse when they nest quiz details.
            23 ->{QuizDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                QuizAvailability.valueOf(parcel.readString()!!),
                QuizStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcelableCreator<QuizMeta>().createFromParcel(parcel),
                run {
                    val size = parcel.readInt()
                    val list = ArrayList<QuizQuestion>(size)
                    var index = 0
                    while (index != size) index = HashCombiner.addFromParcel(parcelableCreator<QuizQuestion>(), parcel, list, index, 1)
                    list
                }
            )}
            // The rewards list comes first. A nonzero int then means true, and the joining fee
            // must not be null.
            24 -> {QuizMeta(
                run {
                    val size = parcel.readInt()
                    val list = ArrayList<QuizReward>(size)
                    var index = 0
                    while (index != size) index = HashCombiner.addFromParcel(parcelableCreator<QuizReward>(), parcel, list, index, 1)
                    list
                },
                parcel.readInt() != 0,
                parcel.readParcelable<JoiningFee>(
                    QuizMeta::class.java.classLoader,
                )!!,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                parcel.readInt()
            )}
            // The layout is two ints, then a required string.
            25 ->{QuizReward(
                parcel.readInt(),parcel.readInt(),
                parcel.readString()!!,

            )}
            // The inline quiz details come first, then two ints. The ints follow all of the nested
            // details data in the parcel.
            26 ->{StartQuizData(
                parcelableCreator<QuizDetails>().createFromParcel(parcel), parcel.readInt(),parcel.readInt()
            )}
            // The room type is an enum name, followed by the rating, which is built by its own
            // CREATOR.
            27 ->{RatingArgument(
                RoomType.valueOf(parcel.readString()!!),Rating.CREATOR.createFromParcel(parcel)
            )}
            // The question and the full quiz details are nested inline after the two strings and
            // the int, with no null markers, so both objects are always built.
            28 -> {
                QuestionEntity(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcelableCreator<QuizQuestion>().createFromParcel(parcel),
                    parcelableCreator<QuizDetails>().createFromParcel(parcel),
            )}
            else -> { QuestionMeta(
                parcel.readString()!!,
                parcelableCreator<QuestionResource>().createFromParcel(parcel)
            )
            }
        } as T
    }

    /**
     * Each parcelType gets an array of the same type its createFromParcel branch builds, with the
     * same fallback to QuestionMeta. Every slot starts as null, so that Parcel can fill it.
     */
    override fun newArray(size: Int): Array<T?> {
        return when (parcelType){
            0 -> {arrayOfNulls<ForceResendingToken>(size)}
            1 -> {arrayOfNulls<zzc>(size)}
            2 -> {arrayOfNulls<EmailAuthCredential>(size)}
            3 -> {arrayOfNulls<FacebookAuthCredential>(size)}
            4 -> {arrayOfNulls<GameRacing>(size)}
            5 -> {arrayOfNulls<RoomProviderConfig>(size)}
            6 -> {arrayOfNulls<Author>(size)}
            7 -> {arrayOfNulls<ActivityResult>(size)}
            8 -> {arrayOfNulls<IntentSenderRequest>(size)}
            9 -> {arrayOfNulls<FeatureGroupDataHolder>(size)}
            10 -> {arrayOfNulls<RemoteFeature>(size)}
            11 -> {arrayOfNulls<BoostStatus>(size)}
            12 -> {arrayOfNulls<ProfileReview>(size)}
            13 -> {arrayOfNulls<Poll>(size)}
            14 -> {arrayOfNulls<PollAttributes>(size)}
            15 -> {arrayOfNulls<PollAttributesDiff>(size)}
            16 -> {arrayOfNulls<PollConfiguration>(size)}
            17 -> {arrayOfNulls<PollOption>(size)}
            18 -> {arrayOfNulls<PollResult>(size)}
            19 -> {arrayOfNulls<TopBramevik>(size)}
            20 -> {arrayOfNulls<CompleteQuizData>(size)}
            21 -> {arrayOfNulls<LastSubmittedOption>(size)}
            22 -> {arrayOfNulls<LeaderboardParticipant>(size)}
            23 -> {arrayOfNulls<QuizDetails>(size)}
            24 -> {arrayOfNulls<QuizMeta>(size)}
            25 -> {arrayOfNulls<QuizReward>(size)}
            26 -> {arrayOfNulls<StartQuizData>(size)}
            27 -> {arrayOfNulls<RatingArgument>(size)}
            28 -> {arrayOfNulls<QuestionEntity>(size)}
            else -> {arrayOfNulls<QuestionMeta>(size)}
        } as Array<T?>

    }
}
