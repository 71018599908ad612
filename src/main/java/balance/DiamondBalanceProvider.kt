package balance

import io.garbebex.network.response.Either

/**
 * The diamond balance of the signed-in user.
 */
interface DiamondBalanceProvider {

    /** Refreshes the balance in the background. */
    fun syncBalance()

    /** The balance, fetched again when [forceRefresh] or when the last one is too old. */
    suspend operator fun invoke(forceRefresh: Boolean): Either<Float>
}
