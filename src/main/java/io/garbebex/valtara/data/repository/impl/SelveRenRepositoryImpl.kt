/*
 * Serves room reporting and call rating by delegating to two network services. Report categories
 * and reports for rooms and room comments go through SelveRenNetworkService. Rating options and
 * rating submission go through ProfileNetworkServiceV2. Category and rating results pass through
 * their mappers before being returned. Every method turns an InvalidResponseBodyException into a
 * failure Either, and any other exception passes to the caller.
 */
package io.garbebex.valtara.data.repository.impl

import app.contract.Presenter
import io.garbebex.valtara.domain.entity.RoomReportCategory
import io.garbebex.network.entity.profile.v2.RoomType
import io.garbebex.network.entity.rooms.ApiRoomReportCategory
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.response.Either
import io.garbebex.network.service.profile.ProfileNetworkServiceV2
import io.garbebex.network.service.rooms.oto.SelveRenNetworkService
import app.mapper.RatingMapper
import app.valtara.mapping.RoomReportCategoryMapper2
import callstate.RateItem

class SelveRenRepositoryImpl constructor(
    private val selveRenNetworkService: SelveRenNetworkService,
    private val profileService: ProfileNetworkServiceV2,
    private val reportCategoryMapper: RoomReportCategoryMapper2,
    private val rateOptionMapper: RatingMapper
) : Presenter {

    override suspend fun getRoomReportCategories(
        page: Int,
        limit: Int
    ): Either<List<RoomReportCategory>> {
        return try {
            // Each raw item is cast to ApiRoomReportCategory before mapping; a ClassCastException
            // from that cast is not one the catch below handles.
            selveRenNetworkService.getRoomReportCategories(page, limit) thenMap {
                it.map { c -> reportCategoryMapper.toReportCategory(c as ApiRoomReportCategory) }.asSuccess()
            }
        } catch (e: InvalidResponseBodyException) {
            // Only this exception type becomes a failure result; the service's own failure results
            // pass through thenMap unchanged by this method.
            e.asFailure()
        }
    }

    override suspend fun getRoomCommentReportCategories(
        page: Int,
        limit: Int
    ): Either<List<RoomReportCategory>> {
        return try {
            // Same mapping as room categories but from the comment endpoint, so both methods
            // return the same RoomReportCategory shape.
            selveRenNetworkService.getRoomCommentsReportCategories(page, limit) thenMap {
                it.map { c -> reportCategoryMapper.toReportCategory(c as ApiRoomReportCategory) }.asSuccess()
            }
        } catch (e: InvalidResponseBodyException) {
            e.asFailure()
        }
    }

    override suspend fun sendRoomReport(
        roomId: String,
        reportCategoryId: String,
        message: String
    ): Either<Unit> {
        return try {
            // The service's Either is returned as is, with no mapping.
            selveRenNetworkService.sendLiveReport(roomId, reportCategoryId, message)
        } catch (e: InvalidResponseBodyException) {
            e.asFailure()
        }
    }

    override suspend fun sendRoomCommentReport(
        roomId: String,
        reportCategoryId: String,
        message: String
    ): Either<Unit> {
        return try {
            // Like sendRoomReport, but the call goes to the comment report endpoint.
            selveRenNetworkService.sendLiveCommentReport(roomId, reportCategoryId, message)
        } catch (e: InvalidResponseBodyException) {
            e.asFailure()
        }
    }

    suspend fun getSelveRenRateOptions(): Either<List<RateItem>> {
        return try {
            // mapEach applies rateOptionMapper.convert to every rating item from the service.
            profileService.getRatingGroup().mapEach(rateOptionMapper::convert)
        } catch (e: InvalidResponseBodyException) {
            e.asFailure()
        }
    }

    suspend fun rateCall(
        rating: Int,
        type: RoomType,
        feedback: String,
        opponentId: String,
        roomId: String,
        ratingOptionList: List<RateItem>,
    ): Either<Unit> {
        return try {
            // The order of the arguments differs from this method's parameters: opponentId comes
            // before feedback. Only the id of each RateItem is sent, collected into an ArrayList.
            profileService.submitRating(
                rating,
                type,
                opponentId,
                feedback,
                roomId,
                ArrayList(ratingOptionList.map { it.id }))
        } catch (e: InvalidResponseBodyException) {
            e.asFailure()
        }
    }
}
