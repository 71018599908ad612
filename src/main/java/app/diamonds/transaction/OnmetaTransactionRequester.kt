package app.diamonds.transaction

import io.garbebex.diamonds.data.repository.DiamondsRepositoryImpl
import io.garbebex.diamonds.domain.entity.OnmetaTransactionResult
import repository.DiamondsRepository

class OnmetaTransactionRequester(
    val repository: DiamondsRepository,
) {
    suspend fun requestTransaction(result: OnmetaTransactionResult) {
        // Status ordinal 0 sends 11 and ordinal 1 sends 10; any other status throws before the
        // repository is called.
        val orderMapping = when (result.status.ordinal) {
            0 -> 11
            1 -> 10
            else -> throw NoWhenBranchMatchedException()
        }
        // The repository passes its two arguments on to the service as (status code, transaction id).
        (repository as DiamondsRepositoryImpl).confirmOnmetaPurchaseTransaction(
            orderMapping,
            result.orderId.orEmpty()
        )
    }
}
