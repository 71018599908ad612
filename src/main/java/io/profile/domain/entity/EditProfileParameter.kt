package io.profile.domain.entity

import android.os.Parcel
import android.os.Parcelable

import io.profile.api.editor.EditProfileProxy

/**
 * Specifies how the user profile editor gets the profile to edit.
 *
 * - [ByRequest] — carries no profile data.
 * - [ByProfileProxy] — passes an already loaded [EditProfileProxy].
 */
sealed class EditProfileParameter : Parcelable {

    /**
     * Passes an already loaded [EditProfileProxy] to the editor.
     */
    class ByProfileProxy(val editProfile: EditProfileProxy) : EditProfileParameter() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the proxy is written. The creator reads it back with this class's loader and
            // throws if it comes back null.
            dest.writeParcelable(editProfile, flags)
        }

        companion object {
            /**
             * Static field looked up by the framework when unparceling this subtype.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ByProfileProxy> = EditProfileProxyParameterCreator()
        }
    }

    /**
     * Carries no profile data.
     */
    object ByRequest : EditProfileParameter() {
        @JvmField
        val CREATOR: Parcelable.Creator<ByRequest> = EditProfileRequestParameterCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Placeholder int that EditProfileRequestParameterCreator reads and drops.
            dest.writeInt(1)
        }
    }
}
