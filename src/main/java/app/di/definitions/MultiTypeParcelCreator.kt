package app.di.definitions

import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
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
import java.util.Locale

/**
 * Parcelable creator shared by several types; [kind] selects which type is read and allocated.
 */
@Suppress("UNCHECKED_CAST")
class MultiTypeParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {
    /**
     * Reads must follow exactly the order and types the matching writer used for this kind; one
     * missed or extra read shifts every later field. Any kind not listed falls through to the
     * ObservableBoolean branch.
     */
    override fun createFromParcel(parcel: Parcel): T {
        return when (kind) {
            // Three strings are read into d, c and b, in that order, before the int a.
            0 -> with(CTInAppNotificationMedia(0)) {
                d = parcel.readString()
                c = parcel.readString()
                b = parcel.readString()
                a = parcel.readInt()
                this
            }
            1 -> with(BadgeState.State(0)) {
                // These fields are given values before any read; i, k, l, m and t are each read
                // again below, so the parcel's values are the ones kept.
                i = 255
                k = -2
                l = -2
                m = -2
                t = true
                a = parcel.readInt()
                // readSerializable may return null, which the Int? cast accepts; a stored value of
                // another type throws ClassCastException here.
                b = parcel.readSerializable() as Int?
                c = parcel.readSerializable() as Int?
                d = parcel.readSerializable() as Int?
                e = parcel.readSerializable() as Int?
                f = parcel.readSerializable() as Int?
                g = parcel.readSerializable() as Int?
                h = parcel.readSerializable() as Int?
                i = parcel.readInt()
                j = parcel.readString()
                k = parcel.readInt()
                l = parcel.readInt()
                m = parcel.readInt()
                o = parcel.readString()
                p = parcel.readString()
                q = parcel.readInt()
                // The nullable Int fields are not read in letter order: s through B come before t,
                // n and Y, and the writer must match that.
                s = parcel.readSerializable() as Int?
                u = parcel.readSerializable() as Int?
                v = parcel.readSerializable() as Int?
                w = parcel.readSerializable() as Int?
                x = parcel.readSerializable() as Int?
                y = parcel.readSerializable() as Int?
                z = parcel.readSerializable() as Int?
                X = parcel.readSerializable() as Int?
                A = parcel.readSerializable() as Int?
                B = parcel.readSerializable() as Int?
                t = parcel.readSerializable() as Boolean?
                n = parcel.readSerializable() as Locale?
                Y = parcel.readSerializable() as Boolean?
                this
            }
            // Booleans travel as ints here: any non-zero value reads as true.
            2 -> with(VideoContentLanguage(
                id = parcel.readString(),
                name = parcel.readString(),
                value = parcel.readString(),
                isSelected = parcel.readInt() != 0
            )) {
                this
            }
            3 -> with(SeatChangePermission(
                canMove = parcel.readInt() != 0,
                canLock = parcel.readInt() != 0,
                canManageMic = parcel.readInt() != 0,
                canInvite = parcel.readInt() != 0
            )) {
                this
            }
            // Arguments are positional, eleven strings, an int, two strings and a flag, so their
            // order must match the constructor's parameter order.
            4 -> with(AstroProfile(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )) {
                this
            }
            5 -> with(ContentCategory(
                id = parcel.readString(),
                name = parcel.readString(),
                icon = parcel.readString(),
                isSelected = parcel.readInt() != 0
            )) {
                this
            }
            6 -> with(AssetActivePlan(
                _id = parcel.readString(),
                name = parcel.readString(),
                validity = parcel.readInt(),
                coinPrice = parcel.readInt(),
                amount = parcel.readInt(),
                planId = parcel.readString(),
                isSelected = parcel.readInt() != 0
            )) {
                this
            }
            7 -> {
                // The flag is written before the last string but passed after it.
                val id = parcel.readString()
                val name = parcel.readString()
                val author = parcel.readString()
                val album = parcel.readString()
                val isSelected = parcel.readInt() != 0
                val url = parcel.readString()
                // The constructor takes url before isSelected, which is why the values are read
                // into locals first instead of inline.
                AudioTrack(id, name, author, album, url, isSelected)
            }
            // Enum fields travel as their names: a null name fails on !! and an unknown name makes
            // valueOf throw IllegalArgumentException. Effects are a count followed by that many
            // names; a count of 0 or less gives an empty list.
            8 -> with(ChatParticipant(
                id = parcel.readString(),
                name = parcel.readString(),
                username = parcel.readString(),
                userImage = parcel.readString(),
                displayName = parcel.readString(),
                role = RoomMemberRole.valueOf(parcel.readString()!!),
                isHost = parcel.readInt() != 0,
                isSpeaker = parcel.readInt() != 0,
                isMuted = parcel.readInt() != 0,
                isLocked = parcel.readInt() != 0,
                isHidden = parcel.readInt() != 0,
                blocked = parcel.readInt() != 0,
                isVerified = parcel.readInt() != 0,
                country = parcel.readString(),
                city = parcel.readString(),
                equippedBadgeId = parcel.readString(),
                bio = parcel.readString(),
                status = parcel.readString(),
                diamondScore = parcel.readFloat(),
                isFollowed = parcel.readInt() != 0,
                effects = (0 until parcel.readInt()).map { AssetFeature.valueOf(parcel.readString()!!) }
            )) {
                this
            }
            // roomStatus is preceded by a presence int: 0 means null and no name follows, so the
            // string is read only for a non-zero flag.
            9 -> with(Contact(
                userId = parcel.readString(),
                id = parcel.readString(),
                name = parcel.readString(),
                username = parcel.readString(),
                status = RoomMemberStatus.valueOf(parcel.readString()!!),
                roomId = parcel.readString(),
                roomStatus = if (parcel.readInt() == 0) null else RoomMemberRole.valueOf(parcel.readString()!!)
            )) {
                this
            }
            10 -> with(Divider(
                roomStatus = parcel.readString(),
                inviteStatus = parcel.readString()
            )) {
                this
            }
            // followersCount, followingCount, mostLiked and mostViewed are longs and must be
            // written as longs; the other counts are ints.
            11 -> with(MainUserProfile(
                id = parcel.readString(),
                username = parcel.readString(),
                fullName = parcel.readString(),
                countryCode = parcel.readString(),
                phone = parcel.readString(),
                profileImage = parcel.readString(),
                backgroundImage = parcel.readString(),
                dob = parcel.readString(),
                followersCount = parcel.readLong(),
                followingCount = parcel.readLong(),
                videosCount = parcel.readInt(),
                isFollowed = parcel.readInt() != 0,
                isPreferredContentCreatorId = parcel.readInt() != 0,
                countVideoViews = parcel.readInt(),
                denyMobileLogin = parcel.readString(),
                isBoosted = parcel.readParcelable<BoostStatus>(MainUserProfile::class.java.classLoader),
                votesCount = parcel.readInt(),
                participationCount = parcel.readInt(),
                rank = parcel.readInt(),
                isTopVoted = parcel.readInt() != 0,
                voted = parcel.readInt() != 0,
                isBlocked = parcel.readInt() != 0,
                mostLiked = parcel.readLong(),
                mostViewed = parcel.readLong(),
                gender = UserGender.valueOf(parcel.readString()!!),
                preferredLanguage = parcel.createStringArrayList(),
                ageRange = parcel.readString(),
                email = parcel.readString(),
                country = parcel.readString(),
                city = parcel.readString(),
                isPrivate = parcel.readInt() != 0,
                isActive = parcel.readInt() != 0,
                isDeleted = parcel.readInt() != 0
            )) {
                this
            }
            12 -> with(Member(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())) {
                this
            }
            13 -> with(PurchaseDiamondPlan(
                id = parcel.readString(),
                diamondCount = parcel.readInt(),
                bonusDiamonds = parcel.readInt(),
                coinEquivalent = parcel.readInt(),
                planId = parcel.readString(),
                validityDays = parcel.readInt(),
                isPopular = parcel.readInt() != 0
            )) {
                this
            }
            // The constant is read by name, so any string not matching a RoomAttendMode constant
            // throws.
            14 -> RoomAttendMode.valueOf(parcel.readString()!!) as T
            15 -> with(RoomDiamondsNudge(
                id = parcel.readString(),
                diamondCount = parcel.readInt(),
                bonusDiamonds = parcel.readInt(),
                coinEquivalent = parcel.readInt(),
                discountPercentage = parcel.readInt(),
                planId = parcel.readString(),
                description = parcel.readString(),
                nudgeText = parcel.readString(),
                currencyType = parcel.readString()
            )) {
                this
            }

            // Nested parcelables are loaded with RoomJoinConfig's class loader, and each may be
            // null.
            16 -> with(RoomJoinConfig(
                room = parcel.readParcelable<RoomShort>(RoomJoinConfig::class.java.classLoader),
                roomId = parcel.readString(),
                userId = parcel.readString(),
                mediaType = RoomMediaType.valueOf(parcel.readString()!!),
                feedOptions = parcel.readParcelable<FeedOptions>(RoomJoinConfig::class.java.classLoader),
                blockChecked = parcel.readInt() != 0,
                extra = parcel.readParcelable<JoinRoomExtra>(RoomJoinConfig::class.java.classLoader)
            )) {
                this
            }
            17 -> RoomLivePageMode.valueOf(parcel.readString()!!) as T
            // The five effects are read inline through RoomEffect.CREATOR with no presence marker,
            // so all five are always read, in this order.
            18 -> with(RoomMemberProfile(
                id = parcel.readString(),
                roomId = parcel.readString(),
                userName = parcel.readString(),
                displayName = parcel.readString(),
                avatar = parcel.readString(),
                role = RoomMemberRole.valueOf(parcel.readString()!!),
                isHidden = parcel.readInt() != 0,
                avatarFrame = RoomEffect.CREATOR.createFromParcel(parcel),
                bubble = RoomEffect.CREATOR.createFromParcel(parcel),
                entrance = RoomEffect.CREATOR.createFromParcel(parcel),
                rideBackground = RoomEffect.CREATOR.createFromParcel(parcel),
                talkBackground = RoomEffect.CREATOR.createFromParcel(parcel),
                effects = (0 until parcel.readInt()).map { AssetFeature.valueOf(parcel.readString()!!) }
            )) {
                this
            }
            19 -> with(RoomProductCategory(id = parcel.readString(), name = parcel.readString())) {
                this
            }
            20 -> with(RoomReportCategory(parcel.readString(), parcel.readString(), parcel.readString())) {
                this
            }
            21 -> RoomReportType.valueOf(parcel.readString()!!) as T
            // The asset is read last, inline through RoomAsset.CREATOR, after amount, count and
            // probability.
            22 -> with(RoomReward(
                amount = parcel.readInt(),
                count = parcel.readInt(),
                probability = parcel.readFloat(),
                asset = RoomAsset.CREATOR.createFromParcel(parcel)
            )) {
                this
            }

            // The occupant is read inline through ChatParticipant.CREATOR, so it consumes that
            // type's full layout before userId is read.
            23 -> with(RoomSeat(
                id = parcel.readString(),
                label = parcel.readString(),
                state = RoomSeatState.valueOf(parcel.readString()!!),
                occupant = ChatParticipant.CREATOR.createFromParcel(parcel),
                userId = parcel.readString(),
                isLockedByAdmin = parcel.readInt() != 0
            )) {
                this
            }
            24 -> with(WaitlistUser(
                id = parcel.readString(),
                userId = parcel.readString(),
                fullName = parcel.readString(),
                username = parcel.readString(),
                avatar = parcel.readString(),
                location = parcel.readString(),
                isVip = parcel.readInt() != 0,
                joinedAgo = parcel.readString(),
                showInvite = parcel.readInt() != 0
            )) {
                this
            }
            // MediaItem reads its own fields from the parcel, so this kind consumes whatever that
            // constructor reads.
            25 -> with(MediaBrowserCompat.MediaItem(parcel)) {
                this
            }
            // A null framework description yields null for this kind, not an empty
            // MediaDescriptionCompat.
            26 -> {
                val description = MediaDescription.CREATOR.createFromParcel(parcel)
                if (description != null) {
                    val mediaId = android.support.v4.media.a_2.g(description)
                    val title = android.support.v4.media.a_2.i(description)
                    val subtitle = android.support.v4.media.a_2.h(description)
                    val desc = android.support.v4.media.a_2.c(description)
                    val icon = android.support.v4.media.a_2.e(description)
                    val iconUri = android.support.v4.media.a_2.f(description)
                    var extras: Bundle? = android.support.v4.media.a_2.d(description)
                    if (extras != null) {
                        // Extras are replaced by the helper's result before any key is inspected,
                        // so the URI lookup sees that returned bundle.
                        extras = android.support.v4.media.session.b.Y(extras)
                    }
                    // The media URI may travel inside the extras; take it out of them when present.
                    val mediaUri: Uri? = extras?.getParcelable<Uri>("android.support.v4.media.description.MEDIA_URI")
                    // Extras are only changed when they carried a URI; otherwise they pass through
                    // unchanged.
                    if (mediaUri != null) {
                        // Example: extras of {MEDIA_URI, NULL_BUNDLE_FLAG} (size 2) held nothing
                        // but the URI, so extras become null; extras of {MEDIA_URI, "k"} keep only
                        // "k" after both keys are removed.
                        if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            && extras.size() == 2) {
                            extras = null
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI")
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        }
                    }
                    // A URI found in the extras takes precedence; only without one is the value
                    // taken from the framework description.
                    MediaDescriptionCompat(mediaId, title, subtitle, desc, icon, iconUri, extras,
                        mediaUri ?: android.support.v4.media.b.a(description)).apply {
                        // The result keeps a reference to the framework description it was built
                        // from.
                        mDescriptionFwk = description
                    }
                } else null
            }
            27 -> with(MediaMetadataCompat(parcel)) { this } as T
            // The int is read before the float and both go to the constructor in that order.
            28 -> with(RatingCompat(parcel.readInt(), parcel.readFloat())) { this } as T
            else -> with(ObservableBoolean(parcel.readInt() == 1)) { this }
        } as T
    }

    /**
     * The element type for each kind must match the type createFromParcel builds for that kind;
     * the final cast is unchecked, so a mismatch shows up only when elements are stored. Unknown
     * kinds get an ObservableBoolean array, as in createFromParcel.
     */
    override fun newArray(size: Int): Array<out T?> {
        return when (kind) {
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
            26 -> arrayOfNulls<MediaDescriptionCompat>(size)
            27 -> arrayOfNulls<MediaMetadataCompat>(size)
            28 -> arrayOfNulls<RatingCompat>(size)
            else -> arrayOfNulls<ObservableBoolean>(size)
        } as Array<T?>
    }
}
