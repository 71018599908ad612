package io.profile.data.repository

import app.analytics.AnalyticsTracker
import app.profile3.ProfileSettingsManager
import app.profile.mapper.BankDetailsMapper
import app.profile.mapper.CounterStatsMapper
import app.profile.mapper.DocumentsMapper
import app.profile.mapper.GalleryMapper
import app.profile.mapper.OwnerIdMapper
import app.profile.mapper.ReviewMapper
import app.profile.mapper.RoomMapper
import app.profile.mapper.UserStatsMapper
import app.profile.mapper.UserBlockMapper
import app.profile.mapper2.UserProfileMapper
import app.profile.mapper2.UserProfileMapper2
import app.profile.mapper2.UserProfileV2Mapper
import app.review3.ReviewItem
import io.garbebex.network.entity.ApiUploadData
import io.garbebex.network.entity.ApiUploadPart
import io.garbebex.network.entity.profile.v2.RoomType
import io.garbebex.network.response.Either
import io.garbebex.network.service.GarbebexNetworkService
import io.garbebex.network.service.core.CoreV3NetworkService
import io.garbebex.network.service.profile.GarbebexProfileNetworkService
import io.garbebex.network.service.profile.ProfileNetworkServiceV2
import java.io.InputStream
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import io.profile.api.domain.entity.AstroProfile
import io.profile.domain.entity.ProfileDocuments
import io.profile.domain.entity.ProfileGallery
import io.profile.domain.entity.profile.UserProfile
import io.profile.domain.entity.profile.UserProfileV2
import io.profile.domain.entity.profile.UserV2ProfileBundle
import io.profile.domain.entity.rooms.ProfileRoom
import profile.astro.ApiAstroProfileMapper
import profile.astro.AstroProfileMapper
import profile2.LazyItems
import profile2.MetricsQuality
import app.profile.mapper.MetricsQualityMapper
import profile2.AuthToken
import profile2.BlockedUser
import profile2.ProfileBankDetails
import profile2.ProfileStats
import profile2.UserStats

/**
 * The user profile repository: each call goes to the profile services and its answer is mapped
 * to the domain type; a failed call, or an answer the mapper rejects, gives a failure.
 */
class UserRepositoryImpl(
    private val profileService: GarbebexProfileNetworkService,
    private val profileServiceV2: ProfileNetworkServiceV2,
    private val networkService: GarbebexNetworkService,
    private val coreService: CoreV3NetworkService,
    private val sessionStore: UserSessionStore,
    private val userProfileMapper: UserProfileMapper,
    private val userProfileV2Mapper: UserProfileV2Mapper,
    private val userProfileMapper2: UserProfileMapper2,
    private val counterStatsMapper: CounterStatsMapper,
    private val userStatsMapper: UserStatsMapper,
    private val ownerIdMapper: OwnerIdMapper,
    private val reviewMapper: ReviewMapper,
    private val roomMapper: RoomMapper,
    private val galleryMapper: GalleryMapper,
    private val bankDetailsMapper: BankDetailsMapper,
    private val documentsMapper: DocumentsMapper,
    private val userBlockMapper: UserBlockMapper,
) : AnalyticsTracker, profiledata.AnalyticsTracker, repository.ProfileRepository, KoinComponent {

    // Resolved on first use: ProfileSettingsManager resolves this repository lazily too.
    private val profileSettings: ProfileSettingsManager by inject()

    /** The success value through [transform]; what the mapper throws becomes the failure. */
    private inline fun <T, R> Either<T>.mapCatching(transform: (T) -> R): Either<R> =
        fold({ runCatching { transform(it) }.fold({ Either.success(it) }, { Either.failure(it) }) }, { Either.failure(it) })

    /** The signed-in user's own profile, kept where the home's call services and profile type read it. */
    override suspend fun getSelfProfile(): Either<UserProfileV2> =
        getUserProfileV2(sessionStore.getUserId()).map { it.data }.onSuccess { profileSettings.setProfile(it) }

    override suspend fun getUserProfile(id: String, myUserId: String, token: String): Either<UserProfile> =
        profileService.getUserProfile(id, myUserId, token).mapCatching { userProfileMapper.toUserProfile(it) }

    override suspend fun getUserStats(id: String, isSelf: Boolean): Either<ProfileStats> =
        networkService.getUserStats(id).mapCatching { counterStatsMapper.map(it) }

    override suspend fun getUserStatsDetails(): Either<UserStats> =
        profileService.getUserStats().mapCatching { userStatsMapper.map(it) }

    override suspend fun getUserId(name: String): Either<String> =
        profileService.getUserId(name).mapCatching { ownerIdMapper.convert(it) as String }

    /** Linking needs a Firebase email sign-in token, and the Firebase sign-in SDK is not in the app. */
    override suspend fun linkEmail(email: String, password: String): Either<Unit> =
        Either.failure(UnsupportedOperationException("email sign-in is not available"))

    override suspend fun updateReview(id: String, isPinned: Boolean?, isHidden: Boolean?): Either<Unit> =
        profileServiceV2.updateReview(id, isPinned, isHidden).map { }

    /** Sends the chosen DM restrictions; the server answers the updated profile. */
    override suspend fun updateDmRestrictions(restrictions: UserProfileV2.SettingsDmRestrictions): Either<UserProfileV2> =
        profileServiceV2.setDmRestrictions(restrictions.isNobody, restrictions.isEveryone, restrictions.isFollowingOne, restrictions.isDiamondGifters)
            .mapCatching { userProfileMapper2.convert(it) }

    override suspend fun setGiftPrivacyToggle(enabled: Boolean): Either<Unit> =
        profileServiceV2.setGiftPrivacyToggle(enabled).map { }

    override suspend fun getReview(page: Int, size: Int, userId: String): Either<List<ReviewItem>> =
        profileServiceV2.getReviews(page, size, userId).mapCatching { list -> list.map { ReviewItem(reviewMapper.toReview(it)) } }

    override suspend fun getUserProfileV2(userId: String): Either<UserV2ProfileBundle> =
        profileServiceV2.getUserProfileV2(userId).mapCatching {
            val details = userProfileV2Mapper.map(it)
            UserV2ProfileBundle(details.profile, details.meta, details.type)
        }

    /** Blocks [userId] for the signed-in user. */
    suspend fun blockUser(userId: String): Either<Unit> = networkService.blockUser(userId)

    override suspend fun unblockUser(userId: String): Either<Unit> = networkService.unblockUser(userId)

    /** One page of the users the signed-in user blocked. */
    override suspend fun getBlockList(page: Int, limit: Int): Either<List<BlockedUser>> =
        networkService.getBlockList(page, limit).mapCatching { list -> list.map { userBlockMapper.convert(it) } }

    suspend fun getProfileRooms(userId: String): Either<List<ProfileRoom>> =
        profileServiceV2.getAdminRooms(userId).mapCatching { list -> list.map { roomMapper.convert(it) as ProfileRoom } }

    suspend fun getAstroProfiles(): Either<List<AstroProfile>> =
        profileServiceV2.getAstroProfiles().mapCatching { list -> list.map(AstroProfileMapper::toAstroProfile) }

    /** The signed-in user's own gallery, pictures under review included. */
    suspend fun getGallery(): Either<List<ProfileGallery>> =
        coreService.getUserGallery().mapCatching { list -> list.map { galleryMapper.convert(it) as ProfileGallery } }

    /** The approved pictures of [userId]'s gallery. */
    suspend fun getApprovedGallery(userId: String): Either<List<ProfileGallery>> =
        coreService.getApprovedUserGallery(userId).mapCatching { list -> list.map { galleryMapper.convert(it) as ProfileGallery } }

    suspend fun uploadToGallery(parts: List<ApiUploadPart>): Either<Unit> =
        coreService.uploadGallery(ArrayList(parts))

    /** Removes the pictures with these ids (their paths) from the user's gallery. */
    suspend fun deleteFromGallery(ids: List<String>): Either<Unit> =
        coreService.deleteGallery(ArrayList<String?>(ids))

    /** Sends the push token to the server ("off" stops the pushes). */
    override suspend fun subscribeForPushNotifications(token: String): Either<Unit> =
        profileService.updatePushToken(token)

    suspend fun updateCallStatus(enabled: Boolean, roomType: RoomType): Either<Unit> =
        profileServiceV2.updateCallStatus(enabled, roomType)

    suspend fun updateCallStatuses(): Either<Unit> =
        profileServiceV2.updateCallStatuses()

    suspend fun setFreeToggle(enabled: Boolean): Either<Unit> =
        profileServiceV2.setFreeToggle(enabled).map { }

    override suspend fun getBankDetails(): Either<ProfileBankDetails> =
        coreService.getBankDetails().mapCatching { bankDetailsMapper.toBankDetails(requireNotNull(it)) }

    override suspend fun getDocuments(): Either<LazyItems> =
        coreService.getDocuments().mapCatching { documentsMapper.toDocuments(requireNotNull(it)) }

    /**
     * Each file goes under its document type's key and each number under the field the documents
     * answer reads it from (the same pairs as DocumentsMapper: PAN card - panNumber, Aadhaar front -
     * address, Aadhaar back - aadharNumber).
     */
    override suspend fun uploadDocuments(
        typeFiles: List<Pair<ProfileDocuments.Document.Type, ApiUploadPart>>,
        typeStatus: List<Pair<ProfileDocuments.Document.Type, String>>,
    ): Either<Unit> {
        val data = ArrayList<ApiUploadData>()
        typeFiles.forEach { (type, part) -> data.add(ApiUploadData(documentTypeKey(type), part)) }
        typeStatus.forEach { (type, value) -> data.add(ApiUploadData.ofString(documentValueKey(type), value)) }
        return coreService.uploadDocuments(data)
    }

    override suspend fun searchPlaces(limit: Int, text: String): Either<List<String>> =
        coreService.searchPlace(limit, text).map { list -> list.orEmpty().mapNotNull { it?.placeName } }

    override suspend fun getQualityMetrics(): Either<MetricsQuality> =
        profileServiceV2.getQualityMetrics().mapCatching { MetricsQualityMapper().convert(it) }

    // The profile writes (profiledata.AnalyticsTracker: the edit-profile, gallery, bank-details and language screens' use
    // cases), each to its profile service call.

    /** The user details call's fields: the name, the status (firstName), the birth place (location), the birth time (description). */
    override suspend fun updateUserProfileDetails(
        userId: String,
        userName: String,
        firstName: String,
        location: String,
        description: String,
    ): Either<Unit> = profileService.updateUserDetails(userId, userName, firstName, location, description)

    override suspend fun changeLastName(userId: String, lastName: String): Either<Unit> = profileService.changeLastName(lastName)

    override suspend fun checkUsername(username: String): Either<Unit> = profileService.checkUserName(username)

    override suspend fun changeUserName(userId: String, username: String): Either<Unit> = profileService.changeUserName(username)

    override suspend fun updateBirthDate(userId: String, birthDate: String): Either<Unit> = networkService.updateBirthDate(birthDate)

    override suspend fun setGender(genderId: Int, userId: String): Either<Int> = networkService.updateGender(genderId, userId)

    /** The user id goes as the call's text part; a null [picture] removes the picture. */
    override suspend fun updateProfilePic(userId: String, picture: InputStream?): Either<Unit> =
        profileService.updateProfilePic(userId, picture).map { }

    /** The details go under the keys the bank details answer reads them from; the passbook under "proof". */
    override suspend fun uploadBankDetails(
        userId: String,
        accountName: String,
        accountNumber: String,
        ifscCode: String,
        bankName: String,
        bankPassbookUpload: ApiUploadPart,
    ): Either<Unit> = coreService.uploadBankDetails(
        listOf(
            ApiUploadData.ofString("userId", userId),
            ApiUploadData.ofString("name", accountName),
            ApiUploadData.ofString("accountNumber", accountNumber),
            ApiUploadData.ofString("ifsc", ifscCode),
            ApiUploadData.ofString("bankName", bankName),
            ApiUploadData("proof", bankPassbookUpload),
        ),
    )

    /** The answer's access token (which carries the new language) is the new session token; an answer without one fails. */
    override suspend fun updateLanguage(userId: String, language: String): Either<AuthToken> =
        networkService.updateLanguage(userId, language).mapCatching { AuthToken(requireNotNull(it.accessToken)) }

    // The astro profiles' writes (repository.ProfileRepository: the astro edit-profile screen), over the profile service v2.

    override suspend fun createAstroProfile(profile: AstroProfile): Either<AstroProfile?> =
        profileServiceV2.createAstroProfile(ApiAstroProfileMapper.toApiProfile(profile)).mapCatching(AstroProfileMapper::toAstroProfile)

    override suspend fun updateAstroProfile(profile: AstroProfile): Either<Unit> =
        profileServiceV2.updateAstroProfile(profile.id.toString(), ApiAstroProfileMapper.toApiProfile(profile)).map { }

    override suspend fun deleteAstroProfile(profile: AstroProfile): Either<Unit> =
        profileServiceV2.removeAstroProfile(profile.id.toString())

    private fun documentTypeKey(type: ProfileDocuments.Document.Type): String = when (type) {
        ProfileDocuments.Document.Type.PanCardFront -> "panCardFront"
        ProfileDocuments.Document.Type.AadharFront -> "aadharFront"
        ProfileDocuments.Document.Type.AadharBack -> "aadharBack"
    }

    private fun documentValueKey(type: ProfileDocuments.Document.Type): String = when (type) {
        ProfileDocuments.Document.Type.PanCardFront -> "panNumber"
        ProfileDocuments.Document.Type.AadharFront -> "address"
        ProfileDocuments.Document.Type.AadharBack -> "aadharNumber"
    }
}
