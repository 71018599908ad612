package io.valtara.domain.entity.call

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A call that can be offered to the user: who is called, what the analytics report, which
 * features (audio, video, chat) are offered and in which currency they are paid.
 * The parcel layout is the one CallFeatureCreator reads.
 */
class CallFeature(
    val type: CallType,
    val analytic: Analytic,
    val features: List<Feature> = emptyList(),
    val currencyType: CurrencyType = CurrencyType.DIAMONDS
) : Parcelable {

    /** The call type under the name its readers use (CallController, CallChooserFragment). */
    val callType: CallType get() = type

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(type, flags)
        analytic.writeToParcel(dest, flags)
        dest.writeInt(features.size)
        features.forEach { dest.writeParcelable(it, flags) }
        dest.writeString(currencyType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallFeature> = CallFeatureCreator()
    }

    /**
     * rateDiamondsPerMin is the formatted price of the first offered feature, or empty; bucketId the first offered
     * feature's duration as text (the home call's form), or empty. bucketId is not parcelled (AnalyticCreator's layout).
     */
    class Analytic(
        val rateDiamondsPerMin: String = "",
        val source: Source,
        val bucketId: String = ""
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rateDiamondsPerMin)
            dest.writeString(source.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Analytic> = AnalyticCreator()
        }
    }

    sealed class CallType : Parcelable {
        override fun describeContents(): Int = 0

        /** displayLastSeen: the callee's last-seen may be shown (the home call's form); not parcelled. */
        class Direct(
            val userId: String,
            val photo: String,
            val name: String,
            val isFree: Boolean = false,
            val displayLastSeen: Boolean = false
        ) : CallType() {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(userId)
                dest.writeString(photo)
                dest.writeString(name)
                dest.writeInt(if (isFree) 1 else 0)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Direct> = DirectCallTypeCreator()
            }
        }

        /** A call to whoever is free; one instance. */
        object Random : CallType() {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Random> = RandomCallTypeCreator()
        }
    }

    /**
     * One offered kind of call with its price (null when none is known).
     */
    sealed class Feature(val price: Number?) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(price as Serializable?)
        }

        class Audio(price: Number? = null) : Feature(price) {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Audio> = AudioFeatureCreator()
            }
        }

        class Video(price: Number? = null) : Feature(price) {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Video> = VideoFeatureCreator()
            }
        }

        class Chat(price: Number? = null) : Feature(price) {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Chat> = ChatFeatureCreator()
            }
        }
    }

    /** Where the call was started from. Declaration order matters: CallSourceMapper maps by ordinal. */
    enum class Source {
        HOMEPAGE_NEARBY,
        HOMEPAGE_POPULAR,
        HOMEPAGE_FOLLOWING,
        HOMEPAGE_DISCOVER,
        HOMEPAGE_NEW,
        HOMEPAGE_FOR_YOU,
        HOMEPAGE_ASTRO,
        HOME,
        CHAT_HISTORY,
        CALL_HISTORY,
        PROFILE,
        LR,
        DM,
        BUFFER,
        BUFFER_POPUP,
        DEFAULT
    }

    enum class CurrencyType {
        BEANS,
        DIAMONDS,
        GIFTS,
        VCARDS,
        AstroVCards;

        /** A call paid with astro vCards counts as free, as CallController reports it to analytics. */
        val isFree: Boolean get() = this == AstroVCards
    }
}
