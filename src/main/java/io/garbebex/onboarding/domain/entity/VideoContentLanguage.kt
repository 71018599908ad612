/*
 * Holds one video content language with a mutable selection flag and flattens it into a Parcel in
 * a fixed order, three strings then the flag, which reading it back has to follow.
 */
package io.garbebex.onboarding.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.di.definitions.MultiTypeParcelCreator

data class VideoContentLanguage(
    val id: String,
    val language: String,
    val elanguage: String,
    var isSelected: Boolean
) : Parcelable {
    /** The language code that selections are matched by: the id. */
    val code: String get() = id

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<VideoContentLanguage> = MultiTypeParcelCreator(2)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(language)
        writeString(elanguage)
        // True is written as 1, false as 0.
        writeInt(if (isSelected) 1 else 0)
    }
}
