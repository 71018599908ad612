/*
 * Defines a parcelable list item made of two strings, which is equal to and content-identical with
 * another divider exactly when both strings match.
 */
package io.garbebex.valtara.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.di.definitions.MultiTypeParcelCreator
import diff.DiffItem

/**
 * [Divider] is a [DiffItem] holding a left and a right value.
 */
class Divider(
    val left: String,
    val right: String
) : Parcelable, DiffItem {
    companion object {
        @JvmField
        val CREATOR = MultiTypeParcelCreator<Divider>(10)
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is Divider) return false

        return left == other.left && right == other.right
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Divider

        if (left != other.left) return false
        if (right != other.right) return false

        return true
    }

    /**
     * Hashes the concatenation, so "a" + "bc" and "ab" + "c" collide; equals still tells them
     * apart by comparing each side separately.
     */
    override fun hashCode(): Int {
        return (left + right).hashCode()
    }

    override fun describeContents(): Int = 0

    /**
     * Writes left, then right; a reader must take them in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(left)
        dest.writeString(right)
    }
}
