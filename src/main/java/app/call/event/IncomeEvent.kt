/*
 * Models an incoming private call as a value object whose text, equality and hash cover both
 * members, the free-call flag, the amount, the info and the media type.
 */
package app.call.event

import io.valtara.domain.entity.oto.CallMember
import io.valtara.domain.entity.oto.SelveRenInfo
import io.valtara.domain.entity.room.RoomMediaType

/**
 * An incoming private call.
 */
class IncomeEvent(
    val me: CallMember,
    val opponent: CallMember,
    val isFreeCall: Boolean,
    val amount: String,
    val info: SelveRenInfo?,
    val type: RoomMediaType
) : callstate.CallEvent() {


    override fun toString(): String {
        return "Income(me=$me, opponent=$opponent, isFreeCall=$isFreeCall, amount=$amount, info=$info, type=$type)"
    }


    override fun hashCode(): Int {
        var result = me.hashCode()
        result = 31 * result + opponent.hashCode()
        // 1231 and 1237 are the values Java's Boolean.hashCode gives for true and false.
        result = 31 * result + if (isFreeCall) 1231 else 1237
        result = 31 * result + amount.hashCode()
        // Only info's type enters the hash, contributing 0 when info or its type is null, while
        // equals compares the whole info.
        result = 31 * result + (info?.type?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is IncomeEvent) return false


        if (me != other.me) return false
        if (opponent != other.opponent) return false
        if (isFreeCall != other.isFreeCall) return false
        if (amount != other.amount) return false
        if (info != other.info) return false
        if (type != other.type) return false

        return true
    }
}
