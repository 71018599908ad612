/*
 * A parcelable content category whose JSON keys are fixed by the serialized names, with the
 * incoming "_id" key read into id.
 */
package io.profile.api.domain.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentCategory(
    @SerializedName("_id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("isSelected")
    var isSelected: Boolean,
) : Parcelable
