/*
 * Wraps a feature override as one of four Parcelable kinds: text, double, long or boolean. Each
 * subtype writes exactly its one value, and its CREATOR reads that value back in the same form.
 * Equality needs the same subtype and an equal value, so Text("1") never equals Long(1).
 */
package io.garbebex.devtools.domain.entity

import android.os.Parcel
import android.os.Parcelable

sealed class FeatureConfigValue<Value>: Parcelable {
    /**
     * Typed Any?, so the shared equals, hashCode and toString can read it without knowing Value.
     */
    abstract val value: Any?

    class Text(override val value: String): FeatureConfigValue<String>() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Text?> = TextValueCreator()
        }
    }

    class Double(override val value: kotlin.Double): FeatureConfigValue<kotlin.Double>() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Double?> = DoubleValueCreator()
        }
    }

    class Long(override val value: kotlin.Long): FeatureConfigValue<kotlin.Long>() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Long?> = LongValueCreator()
        }
    }

    class Boolean(override val value: kotlin.Boolean): FeatureConfigValue<kotlin.Boolean>() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A boolean is written as int 1 or 0, the form BooleanValueCreator expects.
            parcel.writeInt(if (value) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Boolean?> = BooleanValueCreator()
        }
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing the concrete class keeps different subtypes unequal even when their values
        // print the same.
        if (javaClass != other?.javaClass) return false
        other as FeatureConfigValue<*>
        return value == other.value
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String = value.toString()
}
