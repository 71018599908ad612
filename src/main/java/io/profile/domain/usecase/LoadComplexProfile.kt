/*
 * Gathers profile screen data by launching six repository requests concurrently in the caller's
 * scope and awaiting each, with failed results read as null. Both profile versions are required,
 * else EmptyResult; otherwise stats join the profile and all parts form ProfileContent.
 */
package io.profile.domain.usecase

import io.profile.data.repository.UserRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import profile2.EmptyResult
import profile2.ProfileContent
import profile2.UseCaseResult

suspend fun CoroutineScope.loadComplexProfile(
    useCase: GetComplexUserProfileUseCase,
    needUserId: String,
    unUsedMyId: String,
    myId: String
): UseCaseResult {

    // The cast throws unless the use case's repository is a UserRepositoryImpl.
    val repository = useCase.repository as UserRepositoryImpl

    // Параллельно стартуем все запросы
    val profileDeferred = async { repository.getUserProfile(needUserId, unUsedMyId, myId) }
    // The flag is true only when needUserId equals unUsedMyId.
    val statsDeferred = async { repository.getUserStats(needUserId, needUserId == unUsedMyId) }
    val profileV2Deferred = async { repository.getUserProfileV2(needUserId) }
    val roomsDeferred = async { repository.getProfileRooms(needUserId) }
    val galleryDeferred = async { repository.getApprovedGallery(needUserId) }
    val reviewsDeferred = async { repository.getReview(1, 7, needUserId) }

    // Ждём все результаты
    val profile = profileDeferred.await().getOrNull()
    val stats = statsDeferred.await().getOrNull()
    val profileV2 = profileV2Deferred.await().getOrNull()
    // Failed results for rooms, gallery and reviews become empty values, so they never force
    // EmptyResult.
    val rooms = roomsDeferred.await().getOrNull().orEmpty()
    val gallery = galleryDeferred.await().getOrNull().orEmpty()
    val reviews = reviewsDeferred.await().getOrNull().orEmpty()

    // Проверяем, что основные данные есть
    if (profile == null || profileV2 == null) return EmptyResult

    // stats is null here when its request failed.
    val profileWithStats = profile.withStats(stats = stats)

    return ProfileContent(profileWithStats, profileV2, rooms, gallery, reviews)
}
