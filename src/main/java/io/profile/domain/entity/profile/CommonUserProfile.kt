/*
 * Defines a Parcelable user profile split into a Bio (names, gender, avatar, country), a State of
 * two flags, and a Meta of counters and relationship flags that this class does not hold itself.
 * Each part writes its fields to a Parcel in a fixed order, and its CREATOR reads them back in
 * that same order, so a change on one side must be mirrored on the other. The profile writes its
 * id, then bio and state as nested parcelables, which its CREATOR reads back and requires to be
 * non-null. hasAvatar inspects the bio's avatar string to tell a real picture from a placeholder.
 */
package io.profile.domain.entity.profile

import android.os.Parcel
import android.os.Parcelable
import io.profile.api.domain.entity.UserGender
import io.profile.domain.entity.BoostStatus

/**
 * The id parameter is not a property and is kept only through userId; bio and state are open so a
 * subclass can narrow them to its own Bio and State types.
 */
open class CommonUserProfile(
    id : String,
    open val bio: Bio,
    open val state: State,
) : Parcelable {

    val userId : String = id

    /**
     * Open so a subclass can add fields; UserProfile.Bio writes these eight strings first, in this
     * same order, and appends its own after them.
     */
    open class Bio(
        val nickname: String,
        val name: String,
        val lastName: String,
        val gender: UserGender,
        val bio: String,
        val avatar: String,
        val avatarPath: String,
        val country: String,
    ) : Parcelable {

        /**
         * Joins name and lastName with one space, or returns name alone when lastName is empty:
         * "Ana" and "Lee" give "Ana Lee", while "Ana" and "" give "Ana". Only emptiness is
         * checked, so a lastName made of spaces still adds the separator.
         */
        fun getFullName() : String {
            return if (lastName.isEmpty()) name else "$name $lastName"
        }

        /** getFullName under the name the profile screens call it by. */
        fun fullName(): String = getFullName()

        /** The user's @name (the nickname field holds the user name). */
        fun username(): String = nickname

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(nickname)
            dest.writeString(name)
            dest.writeString(lastName)
            // Gender is sent as its enum constant name, which createFromParcel turns back into a
            // UserGender.
            dest.writeString(gender.name)
            dest.writeString(bio)
            dest.writeString(avatar)
            dest.writeString(avatarPath)
            dest.writeString(country)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Bio> {
            override fun createFromParcel(parcel: Parcel): Bio {
                // Reads the strings in exactly the order writeToParcel wrote them; a null string
                // becomes empty instead of failing.
                return Bio(
                    nickname = parcel.readString() ?: "",
                    name = parcel.readString() ?: "",
                    lastName = parcel.readString() ?: "",
                    gender = parcel.readString()?.let {
                        // Only a name that passes checkEnumExistence reaches valueOf, so an
                        // unrecognised or null gender falls back to MALE instead of throwing.
                        if (checkEnumExistence<UserGender>(it)) UserGender.valueOf(it)
                        else UserGender.MALE
                    } ?: UserGender.MALE,
                    bio = parcel.readString() ?: "",
                    avatar = parcel.readString() ?: "",
                    avatarPath = parcel.readString() ?: "",
                    country = parcel.readString() ?: "",
                )
            }

            override fun newArray(size: Int): Array<Bio?> {
                return arrayOfNulls(size)
            }
        }
    }

    open class State(
        val isVerified: Boolean,
        val isFeatured: Boolean
    ) : Parcelable {
        /**
         * Booleans are sent as ints, 1 for true and 0 for false.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isVerified) 1 else 0)
            dest.writeInt(if (isFeatured) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                // Any int other than 1 reads back as false.
                return State(
                    isVerified =  parcel.readInt() == 1,
                    isFeatured = parcel.readInt() == 1
                )
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * CommonUserProfile neither holds nor writes a Meta; UserProfile carries one and writes it
     * after its state.
     */
    data class Meta(
        val followersCount: Long,
        val followingCount: Long,
        val likesTotal: Long,
        val viewsTotal: Long,
        val verifiedMode: Int,
        val isFollowed: Boolean,
        val isBlocked: Boolean,
        val boostStatus: BoostStatus?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order fixes the read order in createFromParcel: four longs, three ints, then a
         * presence marker for boostStatus.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(followersCount)
            dest.writeLong(followingCount)
            dest.writeLong(likesTotal)
            dest.writeLong(viewsTotal)
            dest.writeInt(verifiedMode)
            dest.writeInt(if (isFollowed) 1 else 0)
            dest.writeInt(if (isBlocked) 1 else 0)
            // A nullable nested value is preceded by a 1 or 0 marker, and its fields follow only
            // when the marker is 1, so a null boostStatus costs a single int.
            boostStatus?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: dest.writeInt(0)
        }

        companion object CREATOR : Parcelable.Creator<Meta> {
            override fun createFromParcel(parcel: Parcel): Meta {
                return Meta(
                    followersCount = parcel.readLong(),
                    followingCount = parcel.readLong(),
                    likesTotal = parcel.readLong(),
                    viewsTotal = parcel.readLong(),
                    verifiedMode = parcel.readInt(),
                    isFollowed = parcel.readInt() == 1,
                    isBlocked = parcel.readInt() == 1,
                    boostStatus =  if (parcel.readInt() == 0) null else {
                        // BoostStatus's Parcel constructor must consume exactly the fields its
                        // writeToParcel wrote, or the parcel position is wrong for anything read
                        // afterwards.
                        BoostStatus(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<Meta?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Returns true for a non-empty avatar such as "u1.jpg", and false for "" or for any value
     * matching one of the placeholder markers below.
     */
    fun hasAvatar() : Boolean {
        // This works on any CommonUserProfile, reading the avatar from its bio. The checks are
        // substring matches, so any avatar value
        // containing "null" or "male.png" counts as no avatar. Because "female.png" contains
        // "male.png", it is caught either way.
        return bio.avatar.let { profilePic ->
            profilePic.isNotEmpty()
                && !profilePic.contains("female.png")
                && !profilePic.contains("defaultUserPic.png")
                && !profilePic.contains("male.png")
                && !profilePic.contains("null")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeParcelable records each part's class name ahead of its fields, so readParcelable in the
     * CREATOR can find that class's creator; the id comes first to match the read order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeParcelable(bio, flags)
        dest.writeParcelable(state, flags)
    }

    companion object CREATOR : Parcelable.Creator<CommonUserProfile> {
        override fun createFromParcel(parcel: Parcel): CommonUserProfile {
            // A missing id becomes an empty string, while checkNotNull throws
            // IllegalStateException if either nested part reads back as null.
            return CommonUserProfile(
                id = parcel.readString() ?: "",
                bio = checkNotNull(parcel.readParcelable(Bio::class.java.classLoader)),
                state = checkNotNull(parcel.readParcelable(State::class.java.classLoader))
            )
        }

        override fun newArray(size: Int): Array<CommonUserProfile?> {
            return arrayOfNulls(size)
        }
    }
}
