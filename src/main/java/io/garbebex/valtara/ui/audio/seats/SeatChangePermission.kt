/*
 * Parcelable set of four seat-management permission flags. The four-argument constructor sets each
 * flag directly; the mask constructor sets all but canManageMic to true and derives that one from
 * a single bit. writeToParcel stores the flags as four ints in declaration order.
 */
package io.garbebex.valtara.ui.audio.seats

import android.os.Parcel
import android.os.Parcelable
import app.di.definitions.MultiTypeParcelCreator

class SeatChangePermission : Parcelable {

    val canMove: Boolean

    val canLock: Boolean

    val canManageMic: Boolean

    val canInvite: Boolean

    constructor(canMove: Boolean, canLock: Boolean, canManageMic: Boolean, canInvite: Boolean) {
        this.canMove = canMove
        this.canLock = canLock
        this.canManageMic = canManageMic
        this.canInvite = canInvite
    }

    constructor(configMask: Int) {
        this.canMove = true
        this.canLock = true
        // Bit test: configMask 0x0006 has 0x0004 set, giving true; 0x0003 gives false.
        this.canManageMic = configMask and 0x0004 != 0
        this.canInvite = true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each flag becomes 1 or 0, in the order canMove, canLock, canManageMic, canInvite; reading
     * must follow that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (canMove) 1 else 0)
        dest.writeInt(if (canLock) 1 else 0)
        dest.writeInt(if (canManageMic) 1 else 0)
        dest.writeInt(if (canInvite) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeatChangePermission> = MultiTypeParcelCreator(3)
    }
}
