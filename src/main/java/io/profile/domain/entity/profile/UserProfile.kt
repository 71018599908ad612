/*
 * Extends the common profile with a richer Bio (birth, contact and location fields), a State with
 * five more flags, and the Meta counters. UserProfile's own writeToParcel lays out the id, bio,
 * state and meta inline, one after another with no class names, and its CREATOR reads them back in
 * that order through each part's creator. The nested Bio and State reuse the common layout for
 * their first fields and append their own. withStats returns a copy with fresh like and view
 * totals.
 */
package io.profile.domain.entity.profile

import android.os.Parcel
import android.os.Parcelable
import io.profile.api.domain.entity.UserGender
import profile2.ProfileStats

/**
 * bio and state override the base properties with narrower types, and the same objects go to the
 * base constructor, so base code such as hasAvatar sees this class's bio.
 */
data class UserProfile(
    val _id : String,
    override val bio: Bio,
    override val state: State,
    val meta : CommonUserProfile.Meta
) : CommonUserProfile(_id, bio, state), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * _isVerified and _isFeatured are passed up to the base State, so the inherited isVerified and
     * isFeatured hold the same values.
     */
    data class State(
        val _isVerified: Boolean,
        val _isFeatured: Boolean,
        val isEmailVerified: Boolean,
        val isPandaProfile : Boolean,
        val isCircle : Boolean,
        val isGenderUpdated : Boolean,
        val isDobUpdated : Boolean
    ) : CommonUserProfile.State(_isVerified, _isFeatured) {
        /**
         * Writes the two base flags first, as CommonUserProfile.State does, then the five added
         * flags; createFromParcel reads all seven back in this order, each int 1 meaning true.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (_isVerified) 1 else 0)
            dest.writeInt(if (_isFeatured) 1 else 0)
            dest.writeInt(if (isEmailVerified) 1 else 0)
            dest.writeInt(if (isPandaProfile) 1 else 0)
            dest.writeInt(if (isCircle) 1 else 0)
            dest.writeInt(if (isGenderUpdated) 1 else 0)
            dest.writeInt(if (isDobUpdated) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                return State(
                    _isVerified = parcel.readInt() == 1,
                    _isFeatured = parcel.readInt() == 1,
                    isEmailVerified = parcel.readInt() == 1,
                    isPandaProfile = parcel.readInt() == 1,
                    isCircle = parcel.readInt() == 1,
                    isGenderUpdated = parcel.readInt() == 1,
                    isDobUpdated = parcel.readInt() == 1
                )
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The eight underscored values go to the base Bio, so the inherited nickname, fullName and the
     * rest read them; the last seven fields belong to this class alone.
     */
    data class Bio(
        val _nickname: String,
        val _name: String,
        val _lastName: String,
        val _gender: UserGender,
        val _bio: String,
        val _avatar: String,
        val _avatarPath: String,
        val _country: String,
        @get:JvmName("getBirthDate")
        val birthDate : String,
        val countryCode : String,
        @get:JvmName("getContactNumber")
        val contactNumber : String,
        val city : String,
        val email : String,
        @get:JvmName("getBirthPlace")
        val birthPlace : String,
        val birthTime : String
    ) : CommonUserProfile.Bio(_nickname, _name, _lastName, _gender, _bio, _avatar, _avatarPath, _country), Parcelable {
        /**
         * The first eight strings match the base layout and come from the inherited properties;
         * the seven added strings follow in the order createFromParcel reads them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(nickname)
            dest.writeString(name)
            dest.writeString(lastName)
            dest.writeString(gender.name)
            dest.writeString(bio)
            dest.writeString(avatar)
            dest.writeString(avatarPath)
            dest.writeString(country)
            dest.writeString(birthDate)
            dest.writeString(countryCode)
            dest.writeString(contactNumber)
            dest.writeString(city)
            dest.writeString(email)
            dest.writeString(birthPlace)
            dest.writeString(birthTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Bio> {
            override fun createFromParcel(parcel: Parcel): Bio {
                // Every null string becomes empty, but unlike the base creator the gender name
                // goes straight to UserGender.valueOf, which throws IllegalArgumentException for a
                // name that is not a constant; only a null gender falls back to MALE.
                return Bio(
                    _nickname = parcel.readString() ?: "",
                    _name = parcel.readString() ?: "",
                    _lastName = parcel.readString() ?: "",
                    _gender = parcel.readString()?.let { UserGender.valueOf(it) } ?: UserGender.MALE,
                    _bio = parcel.readString() ?: "",
                    _avatar = parcel.readString() ?: "",
                    _avatarPath = parcel.readString() ?: "",
                    _country = parcel.readString() ?: "",
                    birthDate = parcel.readString() ?: "",
                    countryCode = parcel.readString() ?: "",
                    contactNumber = parcel.readString() ?: "",
                    city = parcel.readString() ?: "",
                    email = parcel.readString() ?: "",
                    birthPlace = parcel.readString() ?: "",
                    birthTime = parcel.readString() ?: "",
                )
            }

            override fun newArray(size: Int): Array<Bio?> {
                return arrayOfNulls(size)
            }
        }
    }

    /** The bio as this class's own type (the profile screens read it under this name). */
    val bio2: Bio get() = bio

    /**
     * Returns this unchanged when stats is null; otherwise it returns a copy whose meta takes
     * likesTotal and viewsTotal from stats and keeps the other counters. For example, a meta with
     * 10 likes and 50 views plus stats of 12 and 80 gives a profile with 12 and 80 and the same
     * follower counts.
     */
    fun withStats(stats: ProfileStats?): UserProfile =
        stats?.let { copy(meta = meta.copy(likesTotal = it.likesTotal, viewsTotal = it.viewsTotal)) } ?: this

    /**
     * Unlike the base writeToParcel, each part is written inline through its own writeToParcel
     * with no class name, and meta, which the base never writes, comes last.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_id)
        bio.writeToParcel(dest, flags)
        state.writeToParcel(dest, flags)
        meta.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<UserProfile> {
        // The parts are written inline, so they are read back with their own creators.
        override fun createFromParcel(parcel: Parcel): UserProfile {
            return UserProfile(
                _id = parcel.readString() ?: "",
                bio = Bio.createFromParcel(parcel),
                state = State.createFromParcel(parcel),
                meta = CommonUserProfile.Meta.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserProfile?> {
            return arrayOfNulls(size)
        }
    }
}
