/*
 * Reads roomId, image and the media type name as strings in that order, then rebuilds
 * QuizHasStarted; it throws if the name is null or not a RoomMediaType constant.
 */
package io.garbebex.valtara.component.push

import android.os.Parcel
import android.os.Parcelable
import io.garbebex.valtara.component.push.GarbebexPush.QuizHasStarted
import io.valtara.domain.entity.room.RoomMediaType

class QuizHasStartedCreator : Parcelable.Creator<QuizHasStarted> {
    override fun createFromParcel(parcel: Parcel): QuizHasStarted {
        val roomId = parcel.readString()
        val image = parcel.readString()
        val type = RoomMediaType.valueOf(parcel.readString()!!)
        return QuizHasStarted(type, roomId, image)
    }

    override fun newArray(size: Int): Array<QuizHasStarted?> {
        return arrayOfNulls(size)
    }
}
