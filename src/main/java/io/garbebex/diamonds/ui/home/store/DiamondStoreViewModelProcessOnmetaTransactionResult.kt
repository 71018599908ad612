/*
 * Hands the payment contract's result from the store fragment straight to
 * balanceSource.requestTransaction.
 */
package io.garbebex.diamonds.ui.home.store

import io.garbebex.diamonds.domain.entity.OnmetaTransactionResult
import app.diamonds.store.DiamondStoreViewModel

internal suspend fun DiamondStoreViewModel.processOnmetaTransactionResult(result: OnmetaTransactionResult) {
    balanceSource.requestTransaction(result)
}
