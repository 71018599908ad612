/*
 * Extracts the pending transaction id from an API response, throwing InvalidResponseBodyException
 * when it is null or empty, so callers only receive a non-empty id.
 */
package network.mapper

import app.upload.Converter
import io.garbebex.network.entity.diamonds.ApiOnmetaPendingTransaction
import io.garbebex.network.exception.InvalidResponseBodyException

class OnmetaTransactionIdMapper() : Converter<ApiOnmetaPendingTransaction, String> {

    override fun convert(from: ApiOnmetaPendingTransaction) : String {
        val id = from.id
        if (id.isNullOrEmpty()){
            throw InvalidResponseBodyException("Transaction id is missing")
        }
        return id
    }
}
