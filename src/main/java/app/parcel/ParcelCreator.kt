package app.parcel

import android.os.Parcel
import android.os.Parcelable
import androidx.media3.common.DrmInitData
import androidx.media3.common.Metadata
import androidx.media3.container.MdtaMetadataEntry
import androidx.media3.container.Mp4LocationData
import androidx.media3.container.Mp4TimestampData
import androidx.navigation.NavBackStackEntryState
import com.clevertap.android.sdk.displayunits.CTDisplayUnitType
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnitContent
import com.clevertap.android.sdk.inapp.CTInAppAction
import com.clevertap.android.sdk.inapp.CTInAppNotification
import com.clevertap.android.sdk.inapp.CTInAppNotificationButton
import com.clevertap.android.sdk.inapp.CTInAppNotificationMedia
import com.clevertap.android.sdk.inapp.CTInAppType
import com.clevertap.android.sdk.inapp.customtemplates.CustomTemplateInAppData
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
import io.valtara.domain.entity.room.RoomMediaType
import logging.Logger2
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Date

// type selects which parcelable class this creator reads and allocates
class ParcelCreator(val type: Int) : Parcelable.Creator<Any> {
    /**
     * Returns a null-filled array of the class for this type. Any type above 28 gets the button
     * array, the same fallback createFromParcel uses.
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
     * Each branch must read values in exactly the order its class writes them. A parcel has no
     * field names, so one missed or extra read shifts every later value.
     */
    override fun createFromParcel(source: Parcel): Any {
        return when(type){
            0 -> {
                // The nested controls and states are read inline by their own creators, so their
                // bytes come first and the string comes last.
                RoomGameSectionArgument(
                    RoomGameSectionControls.CREATOR.createFromParcel(source),
                    RoomGameSectionStates.CREATOR.createFromParcel(source),
                    source.readString()
                )
            }
            1 -> {
                // Booleans are stored as ints, and any non-zero value reads as true.
                RoomGameSectionControls(source.readInt() != 0, source.readInt() != 0)
            }
            2 -> {
                RoomGameSectionStates(source.readInt() != 0, source.readInt() != 0)
            }
            3 -> {
                // A null serializable makes the Date cast throw.
                BirthdayPickConfiguration(source.readInt(), source.readInt(), source.readString(), source.readSerializable() as Date)
            }
            4 -> {
                DrmInitData(source)
            }
            5 -> {
                Metadata(source)
            }
            6 -> {
                AspectRatio(source)
            }
            7 -> {
                // Twenty values in a fixed order. The status is stored by enum name, so an unknown
                // or null name makes valueOf throw and ends the read.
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
                MdtaMetadataEntry(source)
            }
            9 -> {
                Mp4LocationData(source)
            }
            10 -> {
                Mp4TimestampData(source)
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
                // Stored as the constant's name, which must match a constant exactly or valueOf
                // throws.
                AstroType.valueOf(source.readString())
            }
            14 -> {
                AccessToken(source)
            }
            15 -> {
                AuthenticationToken(source)
            }
            16 -> {
                AuthenticationTokenClaims(source)
            }
            17 -> {
                AuthenticationTokenHeader(source)
            }
            18 -> {
                // Only three ints and four strings come from the parcel. The remaining arguments
                // are always null, null and false, so they never survive a round trip.
                FacebookRequestError(source.readInt(),source.readInt(),source.readInt(),source.readString(),source.readString(),source.readString(),source.readString(),null,null, false)
            }
            19 -> {
                GraphRequest.ParcelableResourceWithMimeType<Any>(source)
            }
            20 -> {
                Profile(source)
            }
            21 -> {
                // The report type is read by its own creator, between the leading string and the
                // media type name.
                ReportCategoryArguments(
                    source.readString(),
                    RoomReportType.CREATOR.createFromParcel(source),
                    RoomMediaType.valueOf(source.readString())
                )
            }
            22 -> {
                CleverTapDisplayUnit().apply {
                    // Any exception stops reading partway. Fields read before it keep their
                    // values, later ones keep their defaults, and the error is logged instead of
                    // thrown.
                    try {
                        g = source.readString()
                        f = source.readValue(CTDisplayUnitType::class.java.classLoader) as CTDisplayUnitType?
                        a = source.readString()
                        // A presence byte of 1 comes before the list. Any other value means there
                        // is no list, and nothing more is read for it.
                        if (source.readByte().toInt() == 1) {
                            b = ArrayList<CleverTapDisplayUnitContent>()
                            source.readList(
                                b,
                                CleverTapDisplayUnitContent::class.java.classLoader
                            )
                        } else {
                            b = null
                        }
                        c = source.readHashMap(null)
                        // Optional JSON is stored as a presence byte, followed by its string form
                        // only when present.
                        e = if (source.readByte().toInt() != 0) JSONObject(source.readString()) else null
                        d = source.readString()
                    } catch (e: Exception) {
                        d = "Error Creating Display Unit from parcel : " + e.localizedMessage
                        Logger2.log("DisplayUnit : ", d)
                    }
                }
            }
            23 -> {
                CleverTapDisplayUnitContent().apply {
                    i = source.readString()
                    j = source.readString()
                    f = source.readString()
                    g = source.readString()
                    d = source.readString()
                    e = source.readString()
                    b = source.readString()
                    h = source.readString()
                    a = source.readString()
                    c = source.readString()
                }
            }
            24 -> {
                // A count-prefixed list, for example 3 followed by three entries. A count of 0
                // gives an empty list, and a negative count makes the ArrayList constructor throw.
                val l = source.readInt()
                val result = ArrayList<KundliSelectionArguments>(l)
                repeat(l) {
                    result.add(source.readParcelable<KundliSelectionArguments>(KundliSelectionArguments::class.java.classLoader))
                }
                KundliSelectionArguments(result)
            }
            25 -> {
                ReportDetailsArguments(
                    source.readString(),
                    RoomReportType.CREATOR.createFromParcel(source),
                    RoomMediaType.valueOf(source.readString()),
                    RoomReportCategory.CREATOR.createFromParcel(source)
                )
            }
            26 -> {
                RoomMenuArgument(
                    RoomMenuControls.CREATOR.createFromParcel(source),
                    source.readString(),
                    RoomMediaType.valueOf(source.readString()),
                    RoomMenuVisibilityPermissions.CREATOR.createFromParcel(source)
                )
            }
            27 -> {
                RoomMenuControls(source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0)
            }
            28 -> {
                CTInAppNotification(0).apply {
                    // These lists and flags are set before reading so they stay empty or false if
                    // a JSON error cuts the read short.
                    e = ArrayList()
                    y = ArrayList()
                    l0 = false
                    m0 = false
                    // Only JSONException is caught here. Any other failure goes up to the caller.
                    try {
                        p = source.readString()
                        f = source.readString()
                        q = source.readValue(CTInAppType::class.java.classLoader) as CTInAppType?
                        o = source.readString()
                        k = source.readByte().toInt() != 0
                        X = source.readByte().toInt() != 0
                        i = source.readByte().toInt() != 0
                        x = source.readInt()
                        g0 = source.readInt()
                        f0 = source.readInt()
                        B = source.readValue(Char::class.java.classLoader) as Char?
                        l = source.readInt()
                        m = source.readInt()
                        j0 = source.readInt()
                        k0 = source.readInt()
                        // A presence byte of 0 means absent. The JSON string follows only when the
                        // byte is non-zero.
                        v = if (source.readByte().toInt() == 0) null else JSONObject(source.readString())
                        j = source.readString()
                        g = if (source.readByte().toInt() == 0) null else JSONObject(source.readString())
                        b_2 = if (source.readByte().toInt() != 0) JSONObject(source.readString()) else null
                        h0 = source.readString()
                        Z = source.readString()
                        e0 = source.readString()
                        c = source.readString()
                        z = source.readString()
                        A = source.readString()
                        // If reading this list fails, the error is ignored and the empty list set
                        // above is kept.
                        try {
                            e = source.createTypedArrayList(CTInAppNotificationButton.CREATOR)
                        } catch (ignored: Throwable) { }
                        try {
                            y = source.createTypedArrayList(CTInAppNotificationMedia.CREATOR)
                        } catch (ignored: Throwable) { }
                        n = source.readByte().toInt() != 0
                        d = source.readInt()
                        t = source.readByte().toInt() != 0
                        h = source.readString()
                        u = source.readByte().toInt() != 0
                        s = source.readByte().toInt() != 0
                        r = source.readByte().toInt() != 0
                        l0 = source.readByte().toInt() != 0
                        m0 = source.readByte().toInt() != 0
                        w = source.readString()
                        a = source.readString()
                        Y = source.readLong()
                        n0 = source.readParcelable<CustomTemplateInAppData>(CustomTemplateInAppData::class.java.classLoader)
                    } catch (ignored: JSONException) { }
                }
            }
            else -> {
                CTInAppNotificationButton(0).apply {
                    f = source.readString()
                    g = source.readString()
                    a = source.readString()
                    b = source.readString()
                    c = source.readString()
                    try {
                        // By the time JSON parsing fails, the string has already been read. The
                        // error is printed and reading goes on with the next string.
                        e = if (source.readByte().toInt() == 0) null else JSONObject(source.readString())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    d = source.readString()
                    h = source.readParcelable<CTInAppAction>(CTInAppAction::class.java.classLoader)
                }
            }
        }
    }
}
