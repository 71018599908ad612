/*
 * A catalog list item for a group header, identified only by its header text, which is also its
 * title. Its parcel form is that single string.
 */
package io.garbebex.devtools.domain.entity

import android.os.Parcel
import android.os.Parcelable
import io.garbebex.devtools.ui.features.catalog.adapter.FeatureCatalogDataHolder
import util.match.Matcher2
import app.parcel2.ParcelCreator

data class FeatureGroupDataHolder(
    val header: String,
): FeatureCatalogDataHolder {
    override val title: String
        get() = header
    override val viewType: FeatureCatalogViewType
        get() = FeatureCatalogViewType.FEATURE_GROUP_HEADER

    /**
     * Uses the same rule as equals, so two headers with the same text count as the same row.
     */
    override fun matches(other: Matcher2): kotlin.Boolean {
        return other is FeatureGroupDataHolder && header == other.header
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FeatureGroupDataHolder

        if (header != other.header) return false

        return true
    }

    override fun hashCode(): Int {
        return header.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the header is written, and the CREATOR must read back exactly this one string.
        dest.writeString(header)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FeatureGroupDataHolder> = ParcelCreator(9)
    }
}
