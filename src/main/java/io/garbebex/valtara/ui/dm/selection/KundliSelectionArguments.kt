/*
 * Carries the astro profiles passed to the kundli selection sheet as a Parcelable; writeToParcel
 * writes the profile count first and then each profile, so any reader must consume them in that
 * order.
 */
package io.garbebex.valtara.ui.dm.selection

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import io.profile.api.domain.entity.AstroProfile

data class KundliSelectionArguments(
    val profiles: List<AstroProfile>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(profiles.size)
        profiles.forEach { writeParcelable(it, flags)}
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(24) as Parcelable.Creator<KundliSelectionArguments>
    }
}
