/*
 * Rebuilds many unrelated parcelable classes through one Parcelable.Creator, whose integer type is
 * fixed at construction and picks the class in both methods. newArray allocates a null-filled
 * array of that class, and createFromParcel reads one instance. Library classes are handed to
 * their own CREATOR or Parcel constructor, while app classes are rebuilt by reading fields in a
 * fixed order that must match the order they were written. Types 0 to 28 have their own branches,
 * and every other value falls through to CTInAppNotificationButton. The suppressed visibility
 * checks let this file reach members Kotlin would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.parcel

import android.os.Parcel
import android.os.Parcelable
import androidx.media3.common.DrmInitData
import androidx.media3.common.Metadata
import androidx.media3.container.MdtaMetadataEntry
import androidx.media3.container.Mp4LocationData
import androidx.media3.container.Mp4TimestampData
import androidx.navigation.NavBackStackEntryState
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnitContent
import com.clevertap.android.sdk.inapp.CTInAppNotification
import com.clevertap.android.sdk.inapp.CTInAppNotificationButton
import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.AuthenticationTokenClaims
import com.facebook.AuthenticationTokenHeader
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.facebook.Profile
import com.yalantis.ucrop.model.AspectRatio
import io.garbebex.ads.entity.cylaRaModel.CylaRaNativeAds
import io.garbebex.valtara.domain.entity.RoomReportCategory
import io.garbebex.valtara.domain.entity.RoomReportType
import io.garbebex.valtara.ui.astro.entity.AstroType
import io.garbebex.valtara.ui.dialogs.game.arguments.RoomGameSectionArgument
import io.garbebex.valtara.ui.dialogs.game.arguments.RoomGameSectionControls
import io.garbebex.valtara.ui.dialogs.game.arguments.RoomGameSectionStates
import io.garbebex.valtara.ui.dm.selection.KundliSelectionArguments
import io.garbebex.valtara.ui.oto.menu.arguments.RoomMenuArgument
import io.garbebex.valtara.ui.oto.menu.arguments.RoomMenuControls
import io.garbebex.valtara.ui.oto.menu.arguments.RoomMenuVisibilityPermissions
import io.garbebex.valtara.ui.video.report.category.arguments.ReportCategoryArguments
import io.garbebex.valtara.ui.video.report.details.arguments.ReportDetailsArguments
import io.garbebex.profile.ui.edit.dialogs.BirthdayPickConfiguration
import io.diamonds.domain.entity.DiamondsOffer
import io.diamonds.domain.entity.DiamondsOfferPrice
import io.diamonds.domain.entity.OfferStatus
import io.profile.api.domain.entity.AstroProfile
import io.valtara.domain.entity.room.RoomMediaType
import java.util.ArrayList
import java.util.Date
import kotlinx.parcelize.parcelableCreator

// type selects which parcelable class this creator reads and allocates
class ParcelCreator(val type: Int) : Parcelable.Creator<Any> {
    /**
     * Uses the same type-to-class mapping as createFromParcel; for type 7 and size 3 the result is
     * an Array<DiamondsOffer?> holding three nulls.
     */
    override fun newArray(size: Int): Array<out Any?> = when(type){
        0 -> arrayOfNulls<RoomGameSectionArgument>(size)
        1 -> arrayOfNulls<RoomGameSectionControls>(size)
        2 -> arrayOfNulls<RoomGameSectionStates>(size)
        3 -> arrayOfNulls<BirthdayPickConfiguration>(size)
        4 -> arrayOfNulls<DrmInitData>(size)
        5 -> arrayOfNulls<Metadata>(size)
        6 -> arrayOfNulls<AspectRatio>(size)
        7 -> arrayOfNulls<DiamondsOffer>(size)
        8 -> arrayOfNulls<MdtaMetadataEntry>(size)
        9 -> arrayOfNulls<Mp4LocationData>(size)
        10 -> arrayOfNulls<Mp4TimestampData>(size)
        11 -> arrayOfNulls<CylaRaNativeAds>(size)
        12 -> arrayOfNulls<NavBackStackEntryState>(size)
        13 -> arrayOfNulls<AstroType>(size)
        14 -> arrayOfNulls<AccessToken>(size)
        15 -> arrayOfNulls<AuthenticationToken>(size)
        16 -> arrayOfNulls<AuthenticationTokenClaims>(size)
        17 -> arrayOfNulls<AuthenticationTokenHeader>(size)
        18 -> arrayOfNulls<FacebookRequestError>(size)
        19 -> arrayOfNulls<GraphRequest.ParcelableResourceWithMimeType<*>>(size)
        20 -> arrayOfNulls<Profile>(size)
        21 -> arrayOfNulls<ReportCategoryArguments>(size)
        22 -> arrayOfNulls<CleverTapDisplayUnit>(size)
        23 -> arrayOfNulls<CleverTapDisplayUnitContent>(size)
        24 -> arrayOfNulls<KundliSelectionArguments>(size)
        25 -> arrayOfNulls<ReportDetailsArguments>(size)
        26 -> arrayOfNulls<RoomMenuArgument>(size)
        27 -> arrayOfNulls<RoomMenuControls>(size)
        28 -> arrayOfNulls<CTInAppNotification>(size)
        else -> arrayOfNulls<CTInAppNotificationButton>(size)
    }

    /**
     * Reads are positional: each branch consumes values in sequence from the parcel's current
     * position, so changing the order or count of reads shifts every later field.
     */
    override fun createFromParcel(source: Parcel): Any {
        return when(type){
            0 -> {
                // Nested controls and states are read in place with their parcelize creators,
                // which, unlike readParcelable, read no class name first; the string follows them.
                RoomGameSectionArgument(
                    parcelableCreator<RoomGameSectionControls>().createFromParcel(source),
                    parcelableCreator<RoomGameSectionStates>().createFromParcel(source),
                    source.readString()
                )
            }
            1 -> {
                // Booleans travel as ints and any nonzero value counts as true, so 1 reads as true
                // and 0 as false; Kotlin evaluates the two reads in argument order.
                RoomGameSectionControls(source.readInt() != 0, source.readInt() != 0)
            }
            2 -> {
                RoomGameSectionStates(source.readInt() != 0, source.readInt() != 0)
            }
            3 -> {
                // Two ints, a string and a serializable Date are read left to right; the cast to
                // non-null Date throws if the stored value is null.
                BirthdayPickConfiguration(source.readInt(), source.readInt(), source.readString(), source.readSerializable() as Date)
            }
            4 -> {
                // Library types are handed to their own CREATOR, which defines their field layout,
                // so this branch reads nothing itself.
                DrmInitData.CREATOR.createFromParcel(source)
            }
            5 -> {
                Metadata.CREATOR.createFromParcel(source)
            }
            6 -> {
                // AspectRatio here, and NavBackStackEntryState in type 12, are rebuilt through
                // their constructors that take a Parcel.
                AspectRatio(source)
            }
            7 -> {
                // Twenty values are read in argument order: strings, an int, a nested
                // DiamondsOfferPrice resolved with DiamondsOffer's class loader, int-encoded
                // booleans, a double and an OfferStatus stored by constant name; valueOf throws
                // IllegalArgumentException for a name with no matching constant.
                DiamondsOffer(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readParcelable<DiamondsOfferPrice>(DiamondsOffer::class.java.classLoader),
                    source.readString(),
                    source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    OfferStatus.valueOf(source.readString()),
                    source.readString(),
                    source.readDouble(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt() != 0
                )
            }
            8 -> {
                MdtaMetadataEntry.CREATOR.createFromParcel(source)
            }
            9 -> {
                Mp4LocationData.CREATOR.createFromParcel(source)
            }
            10 -> {
                Mp4TimestampData.CREATOR.createFromParcel(source)
            }
            11 -> {
                CylaRaNativeAds(
                    source.readInt(),
                    source.readInt(),
                    source.readInt()
                )
            }
            12 -> {
                NavBackStackEntryState(source)
            }
            13 -> {
                // The enum is stored as its constant name, so renaming a constant breaks reading
                // values written under the old name.
                AstroType.valueOf(source.readString())
            }
            14 -> {
                AccessToken.CREATOR.createFromParcel(source)
            }
            15 -> {
                AuthenticationToken.CREATOR.createFromParcel(source)
            }
            16 -> {
                AuthenticationTokenClaims.CREATOR.createFromParcel(source)
            }
            17 -> {
                AuthenticationTokenHeader.CREATOR.createFromParcel(source)
            }
            18 -> {
                FacebookRequestError.CREATOR.createFromParcel(source)
            }
            19 -> {
                // The !! turns a null result from the library creator into a NullPointerException,
                // so the method can return a non-null Any.
                GraphRequest.ParcelableResourceWithMimeType.CREATOR.createFromParcel(source)!!
            }
            20 -> {
                Profile.CREATOR.createFromParcel(source)
            }
            21 -> {
                // Reads a string, then a RoomReportType in place through its CREATOR, then a
                // RoomMediaType by constant name.
                ReportCategoryArguments(
                    source.readString(),
                    RoomReportType.CREATOR.createFromParcel(source),
                    RoomMediaType.valueOf(source.readString())
                )
            }
            22 -> {
                CleverTapDisplayUnit.CREATOR.createFromParcel(source)
            }
            23 -> {
                CleverTapDisplayUnitContent.CREATOR.createFromParcel(source)
            }
            24 -> {
                // The list is stored as a count followed by that many AstroProfile parcelables. A
                // count of 2 leads to two readParcelable calls, and 0 yields an empty list. A
                // negative count makes the ArrayList constructor throw IllegalArgumentException.
                val l = source.readInt()
                val result = ArrayList<AstroProfile>(l)
                repeat(l) {
                    // Each element carries its own class name and is resolved with AstroProfile's
                    // class loader; a null element fails the !! check.
                    result.add(source.readParcelable<AstroProfile>(AstroProfile::class.java.classLoader)!!)
                }
                KundliSelectionArguments(result)
            }
            25 -> {
                // Same layout as type 21, with a RoomReportCategory read in place after the media
                // type.
                ReportDetailsArguments(
                    source.readString(),
                    RoomReportType.CREATOR.createFromParcel(source),
                    RoomMediaType.valueOf(source.readString()),
                    RoomReportCategory.CREATOR.createFromParcel(source)
                )
            }
            26 -> {
                // Controls and visibility permissions are read in place with parcelize creators,
                // before the string and after the media-type name.
                RoomMenuArgument(
                    parcelableCreator<RoomMenuControls>().createFromParcel(source),
                    source.readString(),
                    RoomMediaType.valueOf(source.readString()),
                    parcelableCreator<RoomMenuVisibilityPermissions>().createFromParcel(source)
                )
            }
            27 -> {
                // Five int-encoded booleans in constructor order; any nonzero value means true.
                RoomMenuControls(source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0)
            }
            28 -> {
                CTInAppNotification.CREATOR.createFromParcel(source)
            }
            else -> {
                // Fallback for type 29 and for every other value outside 0 to 28, including
                // negatives.
                CTInAppNotificationButton.CREATOR.createFromParcel(source)
            }
        }
    }
}
