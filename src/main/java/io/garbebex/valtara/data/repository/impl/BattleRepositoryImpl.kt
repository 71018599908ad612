package io.garbebex.valtara.data.repository.impl

import contract.BattleRepository
import io.garbebex.network.entity.rooms.battle.ApiBattleMember
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.response.Either
import io.garbebex.network.service.rooms.video.VideoRoomsNetworkService
import io.garbebex.valtara.domain.entity.battle.BattleMember
import mapping.BattleMemberMapper

class BattleRepositoryImpl(
    private val videoService: VideoRoomsNetworkService,
    private val memberMapper: BattleMemberMapper,
) : BattleRepository {

    override suspend fun getSuggestions(
        offset: Int,
        liveStreamId: String,
        limitTo: Int,
        query: String
    ): Either<Pair<List<BattleMember>, Boolean>> = try {
        val response = videoService.getBattleMemberSuggestions(limitTo, offset, liveStreamId, query)
        if (response.isSuccess) {
            // A successful response carries a pair of an ApiBattleMember list and a Boolean; only the
            // list is mapped, and the Boolean is passed through as is.
            val result = response.value as Pair<List<ApiBattleMember>, Boolean>
            Either(result.first.map(memberMapper::map) to result.second)
        } else {
            // Failures are passed on unchanged
            Either(response.value)
        }
    } catch (e: InvalidResponseBodyException) {
        // Only a malformed response body becomes a failed Either here; any other exception reaches
        // the caller.
        Either.failure(e)
    }
}
