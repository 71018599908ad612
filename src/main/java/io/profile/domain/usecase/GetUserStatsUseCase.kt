package io.profile.domain.usecase

import io.profile.domain.provider.UserStatsProvider
import profile2.UserStats
import repository.UserRepository

/**
 * Use case for fetching user statistics with fallback behavior.
 * 
 * Implements the following logic:
 * 1. Ask the repository for the stats
 * 2. If stats are returned → save them with the provider and return them
 * 3. Otherwise → return the stats saved by the provider instead
 */
class GetUserStatsUseCase(
      private val repository: UserRepository,
      private val provider: UserStatsProvider
){
      suspend fun execute():UserStats?{
            val statsRequest = repository.getUserStatsDetails()
            val stats = statsRequest.getOrNull()
            // Fresh stats replace the saved copy; on failure, the provider's saved stats are
            // returned as they are.
            return if (stats != null){
                  provider.saveStats(stats)
                  stats
            }else{
                  provider.getStats()
            }
      }
}
