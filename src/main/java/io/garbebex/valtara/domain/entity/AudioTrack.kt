/*
 * Holds one audio track's metadata and a mutable selection flag, and supports list diffing,
 * equality and parceling. equals and hashCode use the five string fields but not isSelected. The
 * diff content check also compares isSelected, so toggling selection changes diff content without
 * changing equality.
 */
package io.garbebex.valtara.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.di.definitions.MultiTypeParcelCreator
import app.diff.DiffItem
import app.selection.Selectable

class AudioTrack(
    val id: String,
    val name: String,
    val author: String,
    val album: String,
    val path: String,
    override var isSelected: Boolean,
) : Selectable, DiffItem, Parcelable {
    override fun areContentsTheSame(other: DiffItem): Boolean {
        // If the other item is not an AudioTrack, the contents never count as the same.
        other as? AudioTrack ?: return false
        return name == other.name
                && author == other.author
                && id == other.id
                && album == other.album
                && isSelected == other.isSelected
                && path == other.path
    }

    override fun equals(other: Any?): Boolean {
        if (other !is AudioTrack) {
            return false
        }
        return id == other.id
                && name == other.name
                && author == other.author
                && album == other.album
                && path == other.path
    }

    /**
     * Combines the same five fields as equals, using multiplier 31, so equal tracks get equal
     * hashes and toggling isSelected never changes the hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + album.hashCode()
        result = 31 * result + path.hashCode()
        return result
    }

    override fun toString(): String {
        return "AudioTrack(id=$id, name=$name, author=$author, album=$album, isSelected=$isSelected, path=$path)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(author)
        dest.writeString(album)
        // isSelected is written as 1 or 0 between album and path, and a reader must consume the
        // fields in this same order.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioTrack> = MultiTypeParcelCreator(7)
    }
}
