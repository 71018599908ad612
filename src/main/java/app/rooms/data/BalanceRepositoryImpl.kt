package app.rooms.data

import app.mapper.WalletStatsMapper
import app.repository.BalanceRepository
import balance.Balance
import io.garbebex.network.response.Either
import io.garbebex.network.service.GarbebexNetworkService

/**
 * The wallet balance from the network, mapped to [Balance]; a failed call's error is passed on.
 */
class BalanceRepositoryImpl(
    private val service: GarbebexNetworkService,
    private val walletStatsMapper: WalletStatsMapper
) : BalanceRepository {

    override suspend fun getBalance(): Either<Balance> {
        val result = service.getBalance()
        return if (result.isSuccess) Either(walletStatsMapper.convert(result.getOrThrow())) else Either(result.value)
    }
}
