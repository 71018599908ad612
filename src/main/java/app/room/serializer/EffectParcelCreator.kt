/*
 * Rebuilds objects of many types from an Android Parcel through one Parcelable.Creator, with an
 * integer kind choosing the type. For app entities, createFromParcel reads fields in a fixed
 * order. For library types, it hands the parcel to their own CREATOR or Parcel constructor. Nested
 * entities reuse the same class: an Effect reads its layout params through kind 1, and a
 * RoomEffect reads its layers through kind 0, all from one parcel position. newArray builds a
 * null-filled array of the same type for the same kind.
 */
package app.room.serializer

import android.os.Parcel
import android.os.Parcelable
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry
import androidx.media3.extractor.metadata.scte35.PrivateCommand
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand
import androidx.media3.extractor.metadata.vorbis.VorbisComment
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.util.Timer
import com.truecaller.android.sdk.legacy.clients.CustomDataBundle
import com.truecaller.android.sdk.oAuth.clients.PartnerInformationV2
import io.auth.domain.LoginByPhoneType
import io.auth.domain.entity.CountryCode
import io.auth.domain.entity.authorization.AuthorizationProviderUser
import io.auth.domain.entity.authorization.AuthorizationTarget
import io.garbebex.app.domain.entity.contact.Contact
import io.garbebex.app.domain.entity.notifications.UserNotification
import io.garbebex.app.domain.entity.notifications.UserNotificationType
import io.garbebex.auth.presentation.ui.otp.model.OtpArgumentModel
import io.garbebex.valtara.component.push.oto.CallPush
import io.garbebex.valtara.domain.entity.room_asset.effects.Effect
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectGravity
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectLayoutParams
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectScaleType
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectType
import io.garbebex.valtara.domain.entity.room_asset.effects.RoomEffect
import io.components.billing.domain.entity.milenix.UpiOrder
import io.valtara.domain.entity.oto.SelveRenInfo
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomParticipantAvailability

/**
 * kind must agree with T. Both results are cast without a check, so a mismatch shows up only when
 * the caller uses the object as T.
 */
internal class EffectParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    /**
     * Values must be read in the exact order the writer put them into the parcel. A string read
     * with !! throws NullPointerException if it was written as null, and valueOf throws
     * IllegalArgumentException for an enum name the type lacks.
     */
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // Effect is read as id, type name, url, a nullable extraUrl and scale type name, then its
        // layout params inline from where the parcel now stands.
        0 -> Effect(
            parcel.readString()!!,
            EffectType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString(),
            EffectScaleType.valueOf(parcel.readString()!!),
            EffectParcelCreator<EffectLayoutParams>(1).createFromParcel(parcel)
        )
        // Seven Ints in constructor order, followed by the vertical and then the horizontal
        // gravity, each by enum name.
        1 -> EffectLayoutParams(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            EffectGravity.valueOf(parcel.readString()!!),
            EffectGravity.valueOf(parcel.readString()!!)
        )
        // RoomEffect is read as three strings, then a count n, then n Effects read one after
        // another with kind 0, then two more strings. A count of 0 gives an empty list.
        2 -> RoomEffect(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            List(parcel.readInt()) { EffectParcelCreator<Effect>(0).createFromParcel(parcel) },
            parcel.readString()!!,
            parcel.readString()!!
        )
        // Types that carry their own CREATOR read their own layout, so this class does not depend
        // on their field order.
        3 -> MotionPhotoMetadata.CREATOR.createFromParcel(parcel)
        4 -> SmtaMetadataEntry.CREATOR.createFromParcel(parcel)
        5 -> PerfSession.CREATOR.createFromParcel(parcel)
        // Contact is read as fourteen values. The fifth is an int treated as a boolean, where any
        // nonzero value means true. The two string lists must be present, or !! throws.
        6 -> Contact(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            RoomParticipantAvailability.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readString()!!
        )
        7 -> PrivateCommand.CREATOR.createFromParcel(parcel)
        8 -> SpliceInsertCommand.CREATOR.createFromParcel(parcel)
        // SpliceNullCommand reads nothing from the parcel.
        9 -> SpliceNullCommand()
        10 -> SpliceScheduleCommand.CREATOR.createFromParcel(parcel)
        11 -> TimeSignalCommand.CREATOR.createFromParcel(parcel)
        12 -> UserNotification(
            parcel.readString()!!,
            parcel.readString()!!,
            UserNotificationType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        13 -> VorbisComment.CREATOR.createFromParcel(parcel)
        // The two nested parcelables are loaded with OtpArgumentModel's class loader, and either
        // one being null throws.
        14 -> OtpArgumentModel(
            parcel.readString()!!,
            parcel.readParcelable<CountryCode>(OtpArgumentModel::class.java.classLoader)!!,
            parcel.readParcelable<LoginByPhoneType>(OtpArgumentModel::class.java.classLoader)!!
        )
        15 -> Timer.CREATOR.createFromParcel(parcel)
        16 -> CountryCode(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        // callInfo is the only field allowed to be null. isFreeCall is stored as an int, where
        // nonzero means true.
        17 -> CallPush(
            userId = parcel.readString()!!,
            photo = parcel.readString()!!,
            name = parcel.readString()!!,
            diamondsPerMinute = parcel.readString()!!,
            isFreeCall = parcel.readInt() != 0,
            callInfo = parcel.readParcelable<SelveRenInfo>(CallPush::class.java.classLoader),
            mediaType = RoomMediaType.valueOf(parcel.readString()!!)
        )
        18 -> AuthorizationProviderUser(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        // This enum is stored only by its name.
        19 -> AuthorizationTarget.valueOf(parcel.readString()!!)
        // CustomDataBundle reads the parcel through its own Parcel constructor.
        20 -> CustomDataBundle(parcel)
        // UpiOrder takes two strings. Any kind not matched above, including negatives and values
        // over 21, falls to PartnerInformationV2 in the else branch.
        21 -> UpiOrder(
            parcel.readString()!!,
            parcel.readString()!!
        )
        else -> PartnerInformationV2(parcel)
    } as T

    /**
     * Returns an array of the concrete type for kind, with every slot null and the same else
     * fallback as createFromParcel. The cast through Any lets the typed array pass as Array<T?>.
     */
    override fun newArray(size: Int): Array<T?> = when (kind) {
        0 -> arrayOfNulls<Effect>(size)
        1 -> arrayOfNulls<EffectLayoutParams>(size)
        2 -> arrayOfNulls<RoomEffect>(size)
        3 -> arrayOfNulls<MotionPhotoMetadata>(size)
        4 -> arrayOfNulls<SmtaMetadataEntry>(size)
        5 -> arrayOfNulls<PerfSession>(size)
        6 -> arrayOfNulls<Contact>(size)
        7 -> arrayOfNulls<PrivateCommand>(size)
        8 -> arrayOfNulls<SpliceInsertCommand>(size)
        9 -> arrayOfNulls<SpliceNullCommand>(size)
        10 -> arrayOfNulls<SpliceScheduleCommand>(size)
        11 -> arrayOfNulls<TimeSignalCommand>(size)
        12 -> arrayOfNulls<UserNotification>(size)
        13 -> arrayOfNulls<VorbisComment>(size)
        14 -> arrayOfNulls<OtpArgumentModel>(size)
        15 -> arrayOfNulls<Timer>(size)
        16 -> arrayOfNulls<CountryCode>(size)
        17 -> arrayOfNulls<CallPush>(size)
        18 -> arrayOfNulls<AuthorizationProviderUser>(size)
        19 -> arrayOfNulls<AuthorizationTarget>(size)
        20 -> arrayOfNulls<CustomDataBundle>(size)
        21 -> arrayOfNulls<UpiOrder>(size)
        else -> arrayOfNulls<PartnerInformationV2>(size)
    } as Any as Array<T?>
}
