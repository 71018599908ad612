/*
 * Rebuilds objects from a Parcel for one of 29 numbered kinds, plus an ObservableBoolean fallback
 * for any other number, and allocates arrays of the matching element type. The kind is fixed when
 * the creator is built, so createFromParcel and newArray always agree on which type they serve.
 * Some kinds delegate to a CREATOR the type already has, or to the one kotlinx.parcelize provides.
 * The others read fields in a fixed order and call the constructor directly, so their read order
 * must match whatever wrote the parcel. Both results are cast to T without a check.
 */
package app.di.definitions

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import androidx.databinding.ObservableBoolean
import com.clevertap.android.sdk.inapp.CTInAppNotificationMedia
import com.google.android.material.badge.BadgeState
import io.garbebex.valtara.domain.entity.AssetActivePlan
import io.garbebex.valtara.domain.entity.AudioTrack
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Contact
import io.garbebex.valtara.domain.entity.Divider
import io.garbebex.valtara.domain.entity.MainUserProfile
import io.garbebex.valtara.domain.entity.Member
import io.garbebex.valtara.domain.entity.PurchaseDiamondPlan
import io.garbebex.valtara.domain.entity.RoomAttendMode
import io.garbebex.valtara.domain.entity.RoomDiamondsNudge
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.garbebex.valtara.domain.entity.RoomLivePageMode
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.RoomMemberStatus
import io.garbebex.valtara.domain.entity.RoomProductCategory
import io.garbebex.valtara.domain.entity.RoomReportCategory
import io.garbebex.valtara.domain.entity.RoomReportType
import io.garbebex.valtara.domain.entity.RoomReward
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.domain.entity.RoomSeatState
import io.garbebex.valtara.domain.entity.WaitlistUser
import io.garbebex.valtara.domain.entity.room_asset.AssetFeature
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.domain.entity.room_asset.effects.RoomEffect
import io.garbebex.valtara.ui.audio.seats.SeatChangePermission
import io.garbebex.onboarding.domain.entity.VideoContentLanguage
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.profile.api.domain.entity.AstroProfile
import io.profile.api.domain.entity.ContentCategory
import io.profile.api.domain.entity.UserGender
import io.profile.domain.entity.BoostStatus
import kotlinx.parcelize.parcelableCreator

/**
 * Parcelable creator shared by several types; [kind] selects which type is read and allocated.
 */
@Suppress("UNCHECKED_CAST")
class MultiTypeParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {
    /**
     * Parcel carries no field names, so each branch reads values strictly in the order they were
     * written and consumes exactly its own fields. That leaves the parcel positioned just after
     * the object, which matters when several values are read back to back.
     */
    override fun createFromParcel(parcel: Parcel): T {
        // The cast to T is erased at runtime. A kind that does not match T therefore fails with
        // ClassCastException where the caller uses the value, not inside this method.
        return when (kind) {
            // The library and self-describing types read their own fields through their CREATORs.
            0 -> CTInAppNotificationMedia.CREATOR.createFromParcel(parcel)
            // BadgeState.State belongs to the Material library, so its own CREATOR decides the
            // layout.
            1 -> BadgeState.State.CREATOR.createFromParcel(parcel)
            // Booleans travel as ints, and any non-zero value counts as true, so an int of 2 reads
            // as true just as 1 does.
            2 -> VideoContentLanguage(
                id = parcel.readString(),
                language = parcel.readString(),
                elanguage = parcel.readString(),
                isSelected = parcel.readInt() != 0
            )
            // All four flags are plain ints in the order canMove, canLock, canManageMic,
            // canInvite. A writer using another order raises no error but silently swaps the
            // permissions.
            3 -> SeatChangePermission(
                canMove = parcel.readInt() != 0,
                canLock = parcel.readInt() != 0,
                canManageMic = parcel.readInt() != 0,
                canInvite = parcel.readInt() != 0
            )
            // The kotlinx.parcelize creator uses the layout that AstroProfile's generated writer
            // produces, so nothing here has to track its fields.
            4 -> parcelableCreator<AstroProfile>().createFromParcel(parcel)
            // ContentCategory likewise relies on its parcelize creator for both the layout and the
            // read order.
            5 -> parcelableCreator<ContentCategory>().createFromParcel(parcel)
            // cost, costInr and daysToExpire are three consecutive ints. A mismatch in their order
            // only swaps numbers and never throws.
            6 -> AssetActivePlan(
                id = parcel.readString(),
                description = parcel.readString(),
                cost = parcel.readInt(),
                costInr = parcel.readInt(),
                daysToExpire = parcel.readInt(),
                productId = parcel.readString(),
                isSelected = parcel.readInt() != 0
            )
            // Reading into locals first keeps the wire order separate from the argument order.
            // Kotlin evaluates arguments left to right, so reading directly inside the call would
            // consume the flag as url.
            7 -> {
                // The flag is written before the last string but passed after it.
                val id = parcel.readString()
                // Like id, name is read with readString and may be null.
                val name = parcel.readString()
                val author = parcel.readString()
                val album = parcel.readString()
                // The int read here sits between album and url on the wire.
                val isSelected = parcel.readInt() != 0
                val url = parcel.readString()
                // The arguments are positional, so url comes fifth and isSelected sixth, following
                // the constructor rather than the read order.
                AudioTrack(id, name, author, album, url, isSelected)
            }
            // Enum fields travel as their names: a null name fails on !! and an unknown name makes
            // valueOf throw IllegalArgumentException. Features are a count followed by that many
            // names; a count of 0 or less gives an empty list.
            8 -> ChatParticipant(
                userId = parcel.readString(),
                memberId = parcel.readString(),
                username = parcel.readString(),
                name = parcel.readString(),
                image = parcel.readString(),
                role = RoomMemberRole.valueOf(parcel.readString()!!),
                isOnline = parcel.readInt() != 0,
                isMuted = parcel.readInt() != 0,
                isMirrored = parcel.readInt() != 0,
                isFaceDetected = parcel.readInt() != 0,
                isPaused = parcel.readInt() != 0,
                isCameraOn = parcel.readInt() != 0,
                isShowVoiceChanger = parcel.readInt() != 0,
                avatarEffectId = parcel.readString(),
                bubbleEffectId = parcel.readString(),
                entranceEffectId = parcel.readString(),
                ribbonEffectId = parcel.readString(),
                tagEffectId = parcel.readString(),
                volume = parcel.readFloat(),
                isFollowed = parcel.readInt() != 0,
                assetFeatures = (0 until parcel.readInt()).map { AssetFeature.valueOf(parcel.readString()!!) }
            )
            // role is preceded by a presence int: 0 means null and no name follows, so the string
            // is read only for a non-zero flag.
            9 -> Contact(
                id = parcel.readString(),
                image = parcel.readString(),
                name = parcel.readString(),
                username = parcel.readString(),
                roomMemberStatus = RoomMemberStatus.valueOf(parcel.readString()!!),
                memberIdOrNull = parcel.readString(),
                role = if (parcel.readInt() == 0) null else RoomMemberRole.valueOf(parcel.readString()!!)
            )
            // Two strings, left first, then right. Either may be null.
            10 -> Divider(left = parcel.readString(), right = parcel.readString())
            // followersCount, followingCount, likesTotal and viewsTotal are longs and must be
            // written as longs; the other counts are ints.
            11 -> MainUserProfile(
                id = parcel.readString(),
                name = parcel.readString(),
                userName = parcel.readString(),
                contactNumber = parcel.readString(),
                countryCode = parcel.readString(),
                profilePic = parcel.readString(),
                profileImagePath = parcel.readString(),
                dob = parcel.readString(),
                followersCount = parcel.readLong(),
                followingCount = parcel.readLong(),
                postCount = parcel.readInt(),
                isFollowed = parcel.readInt() != 0,
                isVerified = parcel.readInt() != 0,
                verifiedMode = parcel.readInt(),
                status = parcel.readString(),
                boostStatus = parcel.readParcelable<BoostStatus>(MainUserProfile::class.java.classLoader),
                badgeStatus = parcel.readInt(),
                garbebexStarBadge = parcel.readInt(),
                voteReceived = parcel.readInt(),
                isFeatured = parcel.readInt() != 0,
                isUserVotedForBadge = parcel.readInt() != 0,
                isBlocked = parcel.readInt() != 0,
                likesTotal = parcel.readLong(),
                viewsTotal = parcel.readLong(),
                gender = UserGender.valueOf(parcel.readString()!!),
                preferredLanguages = parcel.createStringArrayList()!!,
                ageGroup = parcel.readString(),
                email = parcel.readString(),
                country = parcel.readString(),
                city = parcel.readString(),
                isDobUpdated = parcel.readInt() != 0,
                isGenderUpdated = parcel.readInt() != 0,
                isCircle = parcel.readInt() != 0
            )
            // Four strings are passed by position, so their meaning follows Member's constructor
            // parameter order.
            12 -> Member(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            // Three ints (diamonds, bonusDiamonds, price) come between the two strings, and
            // validityDays is a further int after planId. The popular flag is the last value read.
            13 -> PurchaseDiamondPlan(
                id = parcel.readString(),
                diamonds = parcel.readInt(),
                bonusDiamonds = parcel.readInt(),
                price = parcel.readInt(),
                planId = parcel.readString(),
                validityDays = parcel.readInt(),
                isPopular = parcel.readInt() != 0
            )
            // The value is just the enum's name string. A null name fails on !!, and an unknown
            // name makes valueOf throw.
            14 -> RoomAttendMode.valueOf(parcel.readString()!!)
            // After id come four consecutive ints (diamonds, bonusDiamonds, price, discount), then
            // five strings from planId to avatar.
            15 -> RoomDiamondsNudge(
                id = parcel.readString(),
                diamonds = parcel.readInt(),
                bonusDiamonds = parcel.readInt(),
                price = parcel.readInt(),
                discount = parcel.readInt(),
                planId = parcel.readString(),
                description = parcel.readString(),
                title = parcel.readString(),
                currencyType = parcel.readString(),
                avatar = parcel.readString()
            )
            // Nested parcelables are loaded with RoomJoinConfig's class loader; only the room may
            // be null.
            16 -> RoomJoinConfig(
                room = parcel.readParcelable<RoomShort>(RoomJoinConfig::class.java.classLoader),
                roomId = parcel.readString(),
                source = parcel.readString(),
                mediaType = RoomMediaType.valueOf(parcel.readString()!!),
                feedOptions = parcel.readParcelable<FeedOptions>(RoomJoinConfig::class.java.classLoader)!!,
                withSandbox = parcel.readInt() != 0,
                extra = parcel.readParcelable<JoinRoomExtra>(RoomJoinConfig::class.java.classLoader)!!
            )
            // RoomLivePageMode is read as its bare name, with the same null and unknown-name
            // failures as kind 14.
            17 -> RoomLivePageMode.valueOf(parcel.readString()!!)
            // RoomMemberProfile is restored by its parcelize creator, so its layout is set by that
            // class.
            18 -> parcelableCreator<RoomMemberProfile>().createFromParcel(parcel)
            // RoomProductCategory likewise uses the parcelize-provided creator.
            19 -> parcelableCreator<RoomProductCategory>().createFromParcel(parcel)
            // Three strings are passed by position into RoomReportCategory's constructor.
            20 -> RoomReportCategory(parcel.readString(), parcel.readString(), parcel.readString())
            // RoomReportType is an enum read by name, so a null or unknown name throws.
            21 -> RoomReportType.valueOf(parcel.readString()!!)
            // RoomReward uses its parcelize creator.
            22 -> parcelableCreator<RoomReward>().createFromParcel(parcel)
            // RoomSeat exposes its own CREATOR, which reads its fields.
            23 -> RoomSeat.CREATOR.createFromParcel(parcel)
            // WaitlistUser also reads itself through its own CREATOR.
            24 -> WaitlistUser.CREATOR.createFromParcel(parcel)
            // The support media library's MediaItem creator reads the item in its own format.
            25 -> MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel)
            // The framework description is read first and converted; a null one yields null.
            26 -> MediaDescriptionCompat.CREATOR.createFromParcel(parcel)
            // MediaMetadataCompat is read by the support library's creator.
            27 -> MediaMetadataCompat.CREATOR.createFromParcel(parcel)
            // RatingCompat is read by its library creator too. Any kind number not matched above
            // reaches the ObservableBoolean branch, where only an int of exactly 1 means true.
            28 -> RatingCompat.CREATOR.createFromParcel(parcel)
            else -> ObservableBoolean(parcel.readInt() == 1)
        } as T
    }

    /**
     * Typed arrays of parcelables call this to get storage before filling each slot with
     * createFromParcel. Every slot starts as null, a size of 0 gives an empty array, and a
     * negative size throws NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out T?> {
        // Kind numbers must match createFromParcel case for case. A kind added only there would
        // get an ObservableBoolean array here, and the unchecked cast would then fail when
        // elements of the real type are stored.
        return when (kind) {
            // Each branch creates an array whose runtime component type is the concrete class, not
            // Object. This lets the array be handed to code expecting that exact array type.
            0 -> arrayOfNulls<CTInAppNotificationMedia>(size)
            1 -> arrayOfNulls<BadgeState.State>(size)
            2 -> arrayOfNulls<VideoContentLanguage>(size)
            3 -> arrayOfNulls<SeatChangePermission>(size)
            4 -> arrayOfNulls<AstroProfile>(size)
            5 -> arrayOfNulls<ContentCategory>(size)
            6 -> arrayOfNulls<AssetActivePlan>(size)
            7 -> arrayOfNulls<AudioTrack>(size)
            8 -> arrayOfNulls<ChatParticipant>(size)
            9 -> arrayOfNulls<Contact>(size)
            10 -> arrayOfNulls<Divider>(size)
            11 -> arrayOfNulls<MainUserProfile>(size)
            12 -> arrayOfNulls<Member>(size)
            13 -> arrayOfNulls<PurchaseDiamondPlan>(size)
            // Enum kinds get arrays of the enum type itself, matching the bare enum values that
            // createFromParcel returns for them.
            14 -> arrayOfNulls<RoomAttendMode>(size)
            15 -> arrayOfNulls<RoomDiamondsNudge>(size)
            16 -> arrayOfNulls<RoomJoinConfig>(size)
            17 -> arrayOfNulls<RoomLivePageMode>(size)
            18 -> arrayOfNulls<RoomMemberProfile>(size)
            19 -> arrayOfNulls<RoomProductCategory>(size)
            20 -> arrayOfNulls<RoomReportCategory>(size)
            21 -> arrayOfNulls<RoomReportType>(size)
            22 -> arrayOfNulls<RoomReward>(size)
            23 -> arrayOfNulls<RoomSeat>(size)
            24 -> arrayOfNulls<WaitlistUser>(size)
            25 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
            // For kind 26, the element type is the compat MediaDescriptionCompat class, the type
            // that kind returns, not the framework description.
            26 -> arrayOfNulls<MediaDescriptionCompat>(size)
            27 -> arrayOfNulls<MediaMetadataCompat>(size)
            // Kind 28 is the highest numbered kind. Any number above 28 or below 0 falls to the
            // ObservableBoolean array, mirroring the fallback in createFromParcel.
            28 -> arrayOfNulls<RatingCompat>(size)
            else -> arrayOfNulls<ObservableBoolean>(size)
        } as Array<T?>
    }
}
