/*
 * Models which mode a room runs in as a closed set: Quiz and Game wrap data, while Battle,
 * AstroRoom and Regular are stateless singletons. Each subtype writes its own parcel form and
 * supplies its own CREATOR, so the concrete class decides how it is rebuilt.
 */
package io.valtara.domain.entity.room

import android.os.Parcel
import android.os.Parcelable

import io.valtara.domain.entity.room.game.GameSession
import io.valtara.domain.entity.room.quiz.QuizStatus

sealed class RoomMode : Parcelable {

  /**
   * Equal to another Quiz only when the statuses match; the parcel holds just the status name.
   */
  class Quiz(val status: QuizStatus) : RoomMode() {

    override fun equals(other: Any?): Boolean {
      if (other !is Quiz) return false
      return status == other.status
    }

    override fun hashCode(): Int = status.hashCode()

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
      dest.writeString(status.name)
    }

    companion object {
      @JvmField
      val CREATOR : Parcelable.Creator<Quiz> = QuizRoomModeCreator()
    }
  }

  /**
   * hashCode uses only the session id while equals compares whole sessions; since gameSession is a
   * var, replacing it changes the hash of an instance already stored in a hashed collection.
   */
  class Game(var gameSession: GameSession) : RoomMode() {

    override fun equals(other: Any?): Boolean {
      if (other !is Game) return false
      return gameSession == other.gameSession
    }

    override fun hashCode(): Int = gameSession.gameSessionId.hashCode()

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
      gameSession.writeToParcel(dest, flags)
    }

    companion object {
      @JvmField
      val CREATOR : Parcelable.Creator<Game> = GameRoomModeCreator()
    }
  }

  /**
   * Carries no data; its parcel form is a single int 1, and equality is by type.
   */
  object Battle : RoomMode() {

    override fun equals(other: Any?): Boolean = other is Battle

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) = dest.writeInt(1)

    @JvmField
    val CREATOR : Parcelable.Creator<Battle> = BattleCreator()
  }

  object AstroRoom : RoomMode() {

    override fun equals(other: Any?): Boolean = other is AstroRoom

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) = dest.writeInt(1)

    @JvmField
    val CREATOR : Parcelable.Creator<AstroRoom> = AstroRoomCreator()
  }

  object Regular : RoomMode() {

    override fun equals(other: Any?): Boolean = other is Regular

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) = dest.writeInt(1)

    @JvmField
    val CREATOR : Parcelable.Creator<Regular> = RegularRoomModeCreator()
  }
}
