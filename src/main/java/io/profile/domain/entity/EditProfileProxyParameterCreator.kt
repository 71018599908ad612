/*
 * Rebuilds EditProfileParameter.ByProfileProxy by reading the nested EditProfileProxy that
 * ByProfileProxy.writeToParcel stored with writeParcelable.
 */
package io.profile.domain.entity

import android.os.Parcel
import android.os.Parcelable

import io.profile.api.editor.EditProfileProxy

class EditProfileProxyParameterCreator : Parcelable.Creator<EditProfileParameter.ByProfileProxy> {
    override fun createFromParcel(source: Parcel): EditProfileParameter.ByProfileProxy {
        // readParcelable needs a class loader to resolve the nested object's class, so the one
        // that loaded ByProfileProxy is passed.
        return EditProfileParameter.ByProfileProxy(
            source.readParcelable<EditProfileProxy>(EditProfileParameter.ByProfileProxy::class.java.getClassLoader())!!
        )
    }

    override fun newArray(size: Int): Array<EditProfileParameter.ByProfileProxy?> {
        return arrayOfNulls(size)
    }
}
