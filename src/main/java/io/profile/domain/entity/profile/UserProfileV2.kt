/*
 * Holds a user profile split into nested parts (bio, state, info, details and permissions) and
 * flattens it into an Android Parcel and back. Each nested class writes its fields in a fixed
 * order, and its CREATOR reads them back in that same order. The top-level writeToParcel and
 * createFromParcel therefore just chain the parts, and any change to one side's order must be
 * mirrored on the other, or later reads shift onto the wrong fields. Strings read back as null
 * become empty, and booleans travel as ints of 1 or 0. Details also formats session counts for
 * display, and SettingsDmRestrictions is mutable and can restore an "everyone" default.
 */
package io.profile.domain.entity.profile

import android.os.Parcel
import android.os.Parcelable
import io.profile.api.domain.entity.ProfileStatus
import io.profile.api.domain.entity.UserGender
import java.util.Locale
import kotlin.math.roundToInt

/**
 * _id, bio and state are also passed to CommonUserProfile; bio and state override its properties
 * with the V2 subclasses declared below.
 */
data class UserProfileV2(
    val _id: String,
    override val bio: Bio,
    override val state: State,
    val info: Info,
    val details: Details,
    val permissions: Permissions,
) : CommonUserProfile(_id, bio, state) {

    /**
     * Extends the common bio with age, birth data and contact; the underscore-prefixed fields are
     * the ones handed to CommonUserProfile.Bio.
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
        val age: Int,
        val birthDate: String,
        val birthPlace: String,
        val birthTime: String,
        val contact: String,
    ) : CommonUserProfile.Bio(_nickname, _name, _lastName, _gender, _bio, _avatar, _avatarPath, _country) {

        /**
         * Layout: eight strings, the age int, then four strings; gender is written as its enum
         * name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(_nickname)
            parcel.writeString(_name)
            parcel.writeString(_lastName)
            parcel.writeString(_gender.name)
            parcel.writeString(_bio)
            parcel.writeString(_avatar)
            parcel.writeString(_avatarPath)
            parcel.writeString(_country)
            parcel.writeInt(age)
            parcel.writeString(birthDate)
            parcel.writeString(birthPlace)
            parcel.writeString(birthTime)
            parcel.writeString(contact)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Bio> {
            /**
             * Reads in write order. A missing gender string becomes empty, and UserGender.valueOf
             * then throws IllegalArgumentException, as it does for any unknown name.
             */
            override fun createFromParcel(parcel: Parcel): Bio {
                return Bio(
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    UserGender.valueOf(parcel.readString().orEmpty()),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readInt(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty()
                )
            }

            override fun newArray(size: Int): Array<Bio?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class State(
        val _isVerified: Boolean,
        val _isFeatured: Boolean,
    ) : CommonUserProfile.State(_isVerified, _isFeatured) {

        /**
         * Each flag is one int with 1 for true; the reader treats any nonzero int as true.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (_isVerified) 1 else 0)
            parcel.writeInt(if (_isFeatured) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                // The first int is _isVerified and the second is _isFeatured, matching the write
                // order.
                return State(parcel.readInt() != 0, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Three of its fields are nested Parcelables that are written inline into the same parcel
     * rather than as separate parcelled objects.
     */
    data class Info(
        val status: ProfileStatus,
        val callInformation: CallInformation,
        val settingsDmRestrictions: SettingsDmRestrictions,
        val giftsPrivacyToggle: Boolean,
        val liveRoomUrl: String,
        val liveRoomId: String,
        val level: Int,
        val isPandaProfile: Boolean,
        val freeToggle: FreeToggleStates,
        val astroID: String,
    ): Parcelable {
        /**
         * Nested parts are written in place with no class marker, so createFromParcel must call
         * the matching CREATOR at exactly the same position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(status.name)
            callInformation.writeToParcel(parcel, flags)
            settingsDmRestrictions.writeToParcel(parcel, flags)
            parcel.writeInt(if (giftsPrivacyToggle) 1 else 0)
            parcel.writeString(liveRoomUrl)
            parcel.writeString(liveRoomId)
            parcel.writeInt(level)
            parcel.writeInt(if (isPandaProfile) 1 else 0)
            freeToggle.writeToParcel(parcel, flags)
            parcel.writeString(astroID)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel): Info {
                // Order mirrors writeToParcel: status name, call information, DM restrictions,
                // gifts flag, live-room URL and id, level, panda flag, free toggle, then astroID.
                return Info(
                    ProfileStatus.valueOf(parcel.readString().orEmpty()),
                    CallInformation.CREATOR.createFromParcel(parcel),
                    SettingsDmRestrictions.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0, parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    FreeToggleStates.CREATOR.createFromParcel(parcel),
                    parcel.readString().orEmpty(),
                )
            }

            override fun newArray(size: Int): Array<Info?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * rating and tierAvgRating are kept as strings, while totalRating and totalSessions are ints.
     */
    data class Details(
        val yearsOfExperience: Int,
        val languages: List<String>,
        val joiningDate: String,
        val specializations: List<String>,
        val category: String,
        val rating: String,
        val tierAvgRating: String,
        val totalRating: Int,
        val totalSessions: Int,
        val tag: String,
    ) : Parcelable {

        /**
         * Counts under 1000 print as they are; larger counts are divided by 1000, rounded to one
         * decimal and given a k suffix, dropping the decimal when it is zero. For example, 1234
         * gives 1.234, which times 10 is 12.34; that rounds to 12, giving 1.2k.
         */
        fun formatTotalSessions(): String {
            // Exactly 1000 takes this branch and prints 1k.
            return if (totalSessions >= 1000) {
                val k = totalSessions / 1000.0
                // roundToInt rounds halves up, so 1250 gives 12.5, which rounds to 13, giving
                // 1.3k; 1999 gives 19.99, which rounds to 20, giving 2.0 and so 2k.
                val rounded = (k * 10).roundToInt() / 10.0
                // rounded % 1 is the fractional part; 0.0 means a whole number of thousands, which
                // is printed without decimals.
                if (rounded % 1 == 0.0) {
                    String.format(Locale.getDefault(), "%.0f%s", rounded, "k")
                } else {
                    // Locale.getDefault() decides the decimal separator, so 1.2k may appear as
                    // 1,2k under some locales.
                    String.format(Locale.getDefault(), "%.1f%s", rounded, "k")
                }
            } else {
                // Negative counts also fall here and print with their sign.
                totalSessions.toString()
            }
        }

        /**
         * The two string lists are written with a length prefix, and the reader uses
         * createStringArrayList at the same positions.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(yearsOfExperience)
            parcel.writeStringList(languages)
            parcel.writeString(joiningDate)
            parcel.writeStringList(specializations)
            parcel.writeString(category)
            parcel.writeString(rating)
            parcel.writeString(tierAvgRating)
            parcel.writeInt(totalRating)
            parcel.writeInt(totalSessions)
            parcel.writeString(tag)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Details> {
            override fun createFromParcel(parcel: Parcel): Details {
                // A list read back as null becomes empty through orEmpty, just as missing strings
                // do.
                return Details(
                    parcel.readInt(),
                    parcel.createStringArrayList().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.createStringArrayList().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString().orEmpty()
                )
            }

            override fun newArray(size: Int): Array<Details?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Permissions(
        val allowGoLive: Boolean,
    ) : Parcelable {

        /**
         * A single int carries allowGoLive, and any nonzero value reads back as true.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (allowGoLive) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Permissions> {
            override fun createFromParcel(parcel: Parcel): Permissions {
                return Permissions(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Permissions?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The four direct-message audience flags are var so they can be changed in place; because this
     * is a data class, equals and hashCode follow those changes.
     */
    data class SettingsDmRestrictions(
        var isNobody: Boolean,
        var isEveryone: Boolean,
        var isFollowingOne: Boolean,
        var isDiamondGifters: Boolean,
    ): Parcelable {

        /**
         * The no-argument default has only isEveryone set to true.
         */
        constructor(): this(false, true, false, false)

        /**
         * Select everyone (default option)
         */
        fun selectDefaultEveryone() {
            // Acts only when every flag is false, and then turns isEveryone on; any other
            // combination, including several true flags, is left unchanged.
            if(!isNobody && !isEveryone && !isFollowingOne && !isDiamondGifters) {
                isEveryone = true
            }
        }

        /**
         * Writes four ints in declaration order, which createFromParcel reads back by position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isNobody) 1 else 0)
            parcel.writeInt(if (isEveryone) 1 else 0)
            parcel.writeInt(if (isFollowingOne) 1 else 0)
            parcel.writeInt(if (isDiamondGifters) 1 else 0)
        }
        override fun describeContents(): Int {
            return 0
        }
        companion object CREATOR : Parcelable.Creator<SettingsDmRestrictions> {
            override fun createFromParcel(parcel: Parcel): SettingsDmRestrictions {
                // Arguments are evaluated left to right, so the ints map to isNobody, isEveryone,
                // isFollowingOne and isDiamondGifters in that order.
                return SettingsDmRestrictions(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<SettingsDmRestrictions?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Two flags, each parcelled as one int, with isEnable first.
     */
    data class FreeToggleStates (
        val isEnable: Boolean,
        val isToggleChecked: Boolean
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isEnable) 1 else 0)
            parcel.writeInt(if (isToggleChecked) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FreeToggleStates> {
            /**
             * Reads isEnable and then isToggleChecked, matching writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): FreeToggleStates {
                return FreeToggleStates(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,

                )
            }

            override fun newArray(size: Int): Array<FreeToggleStates?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * 0 means the parcel has no special contents such as file descriptors; every nested class here
     * returns the same.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * _id comes first, then each part in declaration order; createFromParcel below reads in
     * exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        bio.writeToParcel(parcel, flags)
        state.writeToParcel(parcel, flags)
        info.writeToParcel(parcel, flags)
        details.writeToParcel(parcel, flags)
        permissions.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<UserProfileV2> {

        override fun createFromParcel(parcel: Parcel): UserProfileV2 {
            // A null id string becomes empty instead of failing.
            return UserProfileV2(
                parcel.readString().orEmpty(),
                Bio.CREATOR.createFromParcel(parcel),
                State.CREATOR.createFromParcel(parcel),
                Info.CREATOR.createFromParcel(parcel),
                Details.CREATOR.createFromParcel(parcel),
                Permissions.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Parcelable.Creator requires this method for building typed arrays; all entries start as
         * null.
         */
        override fun newArray(size: Int): Array<UserProfileV2?> {
            return arrayOfNulls(size)
        }
    }

}
