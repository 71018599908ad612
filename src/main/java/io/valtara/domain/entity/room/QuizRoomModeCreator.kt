/*
 * Rebuilds a Quiz room mode from one string holding a QuizStatus constant name; a null string
 * throws, and an unknown name makes valueOf throw.
 */
package io.valtara.domain.entity.room

import android.os.Parcel
import android.os.Parcelable
import io.valtara.domain.entity.room.quiz.QuizStatus

class QuizRoomModeCreator : Parcelable.Creator<RoomMode.Quiz> {
    override fun createFromParcel(parcel: Parcel): RoomMode.Quiz {
        return RoomMode.Quiz(QuizStatus.valueOf(parcel.readString()!!))
    }

    override fun newArray(size: Int): Array<RoomMode.Quiz?> {
        return arrayOfNulls(size)
    }

}
