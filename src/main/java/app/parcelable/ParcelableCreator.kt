/*
 * Rebuilds objects of thirty types from a Parcel and allocates typed arrays for them, with the
 * kind fixed at construction choosing the type every call handles. createFromParcel reads fields
 * one after another from the parcel's current position, so each branch's read order must match how
 * that type was written. Nested values are read by calling other types' CREATOR on the same
 * parcel, which advances the shared position. Kinds 0 to 28 pick specific types and any other
 * value falls to GameRacingConfiguration in both methods, so the two when blocks must keep the
 * same mapping. Several branches hand the parcel to a type's own Parcel constructor instead of
 * reading fields here.
 */
package app.parcelable

import android.os.Parcel
import android.os.Parcelable

import androidx.media3.extractor.metadata.dvbsi.AppInfoTable
import androidx.media3.extractor.metadata.emsg.EventMessage
import androidx.media3.extractor.metadata.flac.PictureFrame
import androidx.media3.extractor.metadata.flac.VorbisComment

import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.DeviceAuthMethodHandler
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.InstagramAppLoginMethodHandler
import com.facebook.login.KatanaProxyLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.LoginMethodHandler
import com.facebook.login.WebViewLoginMethodHandler
import com.google.firebase.perf.metrics.Counter
import com.google.firebase.perf.metrics.Trace

import app.games.BetOption
import app.util.EventExecutor

import io.garbebex.games.domain.entity.BetButtonConfiguration
import io.garbebex.games.domain.entity.Car
import io.garbebex.games.domain.entity.CarBet
import io.garbebex.games.domain.entity.Game
import io.garbebex.games.domain.entity.GameCarRenderData
import io.garbebex.games.domain.entity.GameCarTimeline
import io.garbebex.games.domain.entity.GameExtra
import io.garbebex.games.domain.entity.GameMember
import io.garbebex.games.domain.entity.GameName
import io.garbebex.games.domain.entity.GameRacingBet
import io.garbebex.games.domain.entity.GameRacingConfiguration
import io.garbebex.games.domain.entity.GameState
import io.garbebex.games.domain.entity.RoadType
import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import io.garbebex.valtara.domain.entity.quiz.question.QuestionMeta
import io.garbebex.valtara.domain.entity.quiz.question.QuestionResource
import io.garbebex.valtara.domain.entity.quiz.question.QuestionResourceType
import io.garbebex.valtara.domain.entity.quiz.question.QuestionSummary
import io.garbebex.valtara.domain.entity.quiz.question.QuestionType
import io.garbebex.valtara.domain.entity.quiz.question.QuizAnswer
import io.garbebex.valtara.domain.entity.quiz.question.QuizAnswerMeta
import io.garbebex.valtara.domain.entity.quiz.question.QuizQuestion
import io.garbebex.valtara.domain.entity.quiz.question.VariantSummary
import io.garbebex.valtara.domain.entity.reward.gift.LuckyGiftReward
import io.valtara.domain.entity.room.RoomMediaType

import java.util.ArrayList
import java.util.LinkedHashMap

// One creator shared by several Parcelable types; kind selects the type that is read or allocated.
class ParcelableCreator(val kind: Int) : Parcelable.Creator<Any> {
  /**
   * Reading out of order shifts every later field. `!!` throws if a string was written as null,
   * and each valueOf throws IllegalArgumentException for a name that is not an enum constant.
   */
  override fun createFromParcel(src: Parcel): Any = when (kind) {
    // Reads a string, an enum name, then another string.
    0 -> QuestionResource((src.readString()!! as String), QuestionResourceType.valueOf((src.readString()!! as String)), (src.readString()!! as String))
    // Arguments are evaluated left to right, so the parcel holds the question, the answer, the
    // map, the details and finally a string, in that order.
    1 -> QuestionSummary(QuizQuestion.CREATOR.createFromParcel(src), QuizAnswer.CREATOR.createFromParcel(src), run {
        val size = src.readInt()
        // Reads key, variant, key, variant and so on; for size 2 that is four reads. Size 0 gives
        // the empty range 0..-1 and an empty map, and a repeated key keeps the later variant.
        val value = (0..(size - 1)).associate{(src.readString()!! as String) to VariantSummary.CREATOR.createFromParcel(src)}
        value
      }, QuizDetails.CREATOR.createFromParcel(src), (src.readString()!! as String))
    // The int is read before the nested meta object.
    2 -> QuizAnswer((src.readInt() as Int), QuizAnswerMeta.CREATOR.createFromParcel(src))
    // The boolean is stored as an int, so 0 reads as false and any nonzero value, such as 1, reads
    // as true.
    3 -> QuizAnswerMeta((src.readString()!! as String), (src.readString()!! as String), ((src.readInt() as Int) != 0))
    // Order in the parcel: string, int, string, enum name, int, nested meta, then the answer list.
    4 -> QuizQuestion((src.readString()!! as String), (src.readInt() as Int), (src.readString()!! as String), QuestionType.valueOf((src.readString()!! as String)), (src.readInt() as Int), QuestionMeta.CREATOR.createFromParcel(src), run {
        val size = src.readInt()
        // The list is preallocated to size; size 0 yields an empty list without reading anything.
        val value = (0..(size - 1)).mapTo(ArrayList(size), {QuizAnswer.CREATOR.createFromParcel(src)})
        value
      })
    // Two ints, taken in constructor order.
    5 -> VariantSummary((src.readInt() as Int), (src.readInt() as Int))
    6 -> run {
        // The string comes first in the parcel, but is the constructor's second argument.
        val url = src.readString()!!
        AppInfoTable((src.readInt() as Int), url)
      }
    // This branch and kinds 8 to 12, 14 and 16 to 19 let the type parse itself from the parcel.
    7 -> EventMessage(src)
    8 -> CustomTabLoginMethodHandler(src)
    9 -> DeviceAuthMethodHandler(src)
    10 -> GetTokenLoginMethodHandler(src)
    11 -> InstagramAppLoginMethodHandler(src)
    12 -> KatanaProxyLoginMethodHandler(src)
    // Reads the handler array, then the current index, the pending request and two string maps, in
    // that order.
    13 -> LoginClient().apply {
        // Holds -1 while the handlers are attached, then is replaced by the index read after the
        // array.
        currentHandler = -1
        // A null array becomes empty, and filterIsInstance drops any element that is not a
        // LoginMethodHandler, including nulls.
        val valueArray = (src.readParcelableArray(LoginMethodHandler::class.java.getClassLoader()) ?: arrayOf()).filterIsInstance<LoginMethodHandler>()
        for(item in valueArray) {
          // Points each restored handler back at this client.
          item.loginClient = this
        }
        handlersToTry = valueArray.toTypedArray()
        // Index into handlersToTry of the handler in progress.
        currentHandler = (src.readInt() as Int)
        // The request is read with LoginClient.Request's class loader; if null was written,
        // pendingRequest stays null.
        pendingRequest = src.readParcelable(LoginClient.Request::class.java.getClassLoader())
        // A null map leaves the field null; otherwise a mutable copy is stored.
        loggingExtras = EventExecutor.readStringMap(src)?.toMutableMap()
        extraData = EventExecutor.readStringMap(src)?.toMutableMap()
      }
    14 -> WebViewLoginMethodHandler(src)
    // Reads an int, a string, then an int.
    15 -> LuckyGiftReward((src.readInt() as Int), (src.readString()!! as String), (src.readInt() as Int))
    16 -> PictureFrame(src)
    17 -> VorbisComment(src)
    18 -> Counter(src)
    19 -> Trace(src, false)
    // Four BetOption values come from readSerializable; a null or a value of another type makes
    // the cast throw.
    20 -> BetButtonConfiguration((src.readSerializable() as BetOption), (src.readSerializable() as BetOption), (src.readSerializable() as BetOption), (src.readSerializable() as BetOption))
    // Six strings and two floats precede the road-type map.
    21 -> Car((src.readString()!! as String), (src.readString()!! as String), (src.readString()!! as String), (src.readString()!! as String), (src.readString()!! as String), (src.readString()!! as String), (src.readFloat() as Float), (src.readFloat() as Float), run {
        // count entries are read as name/float pairs into an insertion-ordered map; for count 2
        // that is name, float, name, float, and a repeated road name keeps the later float.
        val count = (src.readInt() as Int)
        val result = LinkedHashMap<RoadType, Float>(count)
        (0..(count - 1)).forEach(
            {result.put(RoadType.valueOf((src.readString()!! as String)), (src.readFloat() as Float))})
        result
      })
    // The nested Car is read in full between the leading string and the three trailing floats.
    22 -> CarBet((src.readString()!! as String), Car.CREATOR.createFromParcel(src), (src.readFloat() as Float), (src.readFloat() as Float), (src.readFloat() as Float))
    // Reads the enum name first, then two strings.
    23 -> Game(GameName.valueOf((src.readString()!! as String)), (src.readString()!! as String), (src.readString()!! as String))
    // Reads the string, then a count followed by that many timelines.
    24 -> GameCarRenderData((src.readString()!! as String), run {
        val size = src.readInt()
        val value = (0..(size - 1)).mapTo(ArrayList(size), {GameCarTimeline.CREATOR.createFromParcel(src)})
        value
      })
    // Reads an enum name, an int, then a float.
    25 -> GameCarTimeline(RoadType.valueOf((src.readString()!! as String)), (src.readInt() as Int), (src.readFloat() as Float))
    // Reads a string, then a RoomMediaType name.
    26 -> GameExtra((src.readString()!! as String), RoomMediaType.valueOf((src.readString()!! as String)))
    27 -> run {
        // Four strings precede the number in the parcel; the number is the constructor's first argument.
        val first = (src.readString()!! as String)
        val second = (src.readString()!! as String)
        val third = (src.readString()!! as String)
        val fourth = (src.readString()!! as String)
        val number = (src.readInt() as Int)
        // The last string is read after the number, so it sits last both in the parcel and in the
        // argument list.
        GameMember(number, first, second, third, fourth, (src.readString()!! as String))
      }
    // Reads a string, then a float.
    28 -> GameRacingBet((src.readString()!! as String), (src.readFloat() as Float))
    else -> GameRacingConfiguration((src.readInt() as Int), (src.readInt() as Int), (src.readInt() as Int), run {
        // Reached for any kind outside 0 to 28, negatives included: three ints, then a
        // GameState-to-int map read as name/int pairs, then two more ints.
        val count = (src.readInt() as Int)
        val result = LinkedHashMap<GameState, Int>(count)
        (0..(count - 1)).forEach(
            {result.put(GameState.valueOf((src.readString()!! as String)), (src.readInt() as Int))})
        result
      }, (src.readInt() as Int), (src.readInt() as Int))
  }
  /**
   * Returns an all-null array of the type that createFromParcel builds for the same kind, so an
   * unlisted kind yields a GameRacingConfiguration array here too.
   */
  override fun newArray(size: Int): Array<out Any?> = when (kind) {
    0 -> kotlin.arrayOfNulls<QuestionResource?>(size)
    1 -> kotlin.arrayOfNulls<QuestionSummary?>(size)
    2 -> kotlin.arrayOfNulls<QuizAnswer?>(size)
    3 -> kotlin.arrayOfNulls<QuizAnswerMeta?>(size)
    4 -> kotlin.arrayOfNulls<QuizQuestion?>(size)
    5 -> kotlin.arrayOfNulls<VariantSummary?>(size)
    6 -> kotlin.arrayOfNulls<AppInfoTable?>(size)
    7 -> kotlin.arrayOfNulls<EventMessage?>(size)
    8 -> kotlin.arrayOfNulls<CustomTabLoginMethodHandler?>(size)
    9 -> kotlin.arrayOfNulls<DeviceAuthMethodHandler?>(size)
    10 -> kotlin.arrayOfNulls<GetTokenLoginMethodHandler?>(size)
    11 -> kotlin.arrayOfNulls<InstagramAppLoginMethodHandler?>(size)
    12 -> kotlin.arrayOfNulls<KatanaProxyLoginMethodHandler?>(size)
    13 -> kotlin.arrayOfNulls<LoginClient?>(size)
    14 -> kotlin.arrayOfNulls<WebViewLoginMethodHandler?>(size)
    15 -> kotlin.arrayOfNulls<LuckyGiftReward?>(size)
    16 -> kotlin.arrayOfNulls<PictureFrame?>(size)
    17 -> kotlin.arrayOfNulls<VorbisComment?>(size)
    18 -> kotlin.arrayOfNulls<Counter?>(size)
    19 -> kotlin.arrayOfNulls<Trace?>(size)
    20 -> kotlin.arrayOfNulls<BetButtonConfiguration?>(size)
    21 -> kotlin.arrayOfNulls<Car?>(size)
    22 -> kotlin.arrayOfNulls<CarBet?>(size)
    23 -> kotlin.arrayOfNulls<Game?>(size)
    24 -> kotlin.arrayOfNulls<GameCarRenderData?>(size)
    25 -> kotlin.arrayOfNulls<GameCarTimeline?>(size)
    26 -> kotlin.arrayOfNulls<GameExtra?>(size)
    27 -> kotlin.arrayOfNulls<GameMember?>(size)
    28 -> kotlin.arrayOfNulls<GameRacingBet?>(size)
    else -> kotlin.arrayOfNulls<GameRacingConfiguration?>(size)
  }
}
