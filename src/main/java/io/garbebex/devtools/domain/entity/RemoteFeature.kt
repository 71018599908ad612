/*
 * A catalog list item for one feature, holding its remote description, its remote raw value and an
 * optional local override. equals compares only feature keys and hashCode only the feature, while
 * matches compares all four fields. So two items can be equal yet not match after an override or
 * remote value changes.
 */
package io.garbebex.devtools.domain.entity

import android.os.Parcel
import android.os.Parcelable
import io.garbebex.devtools.ui.features.catalog.adapter.FeatureCatalogDataHolder
import io.garbebex.featureconfig.entity.GarbebexFeature
import util.match.Matcher2
import app.parcel2.ParcelCreator

data class RemoteFeature(
    val feature: GarbebexFeature,
    val description: String,
    val remoteValue: String,
    val localFeatureConfig: FeatureConfigValue<*>?
): FeatureCatalogDataHolder {
    override val title: String
        get() = feature.key
    override val viewType: FeatureCatalogViewType
        get() = FeatureCatalogViewType.FEATURE_CONFIG

    override fun matches(other: Matcher2): kotlin.Boolean {
        return other is RemoteFeature &&
                feature == other.feature &&
                description == other.description &&
                remoteValue == other.remoteValue &&
                localFeatureConfig == other.localFeatureConfig
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RemoteFeature

        // Only the key decides equality, so items with different descriptions, values or overrides
        // still compare equal.
        if (feature.key != other.feature.key) return false

        return true
    }

    override fun hashCode(): Int {
        return feature.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the enum name, not the key, then description, remote value and override. A reader
        // must consume them in this order.
        dest.writeString(feature.name)
        dest.writeString(description)
        dest.writeString(remoteValue)
        // The override may be null when no local value is stored.
        dest.writeParcelable(localFeatureConfig, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteFeature> = ParcelCreator(10)
    }
}
