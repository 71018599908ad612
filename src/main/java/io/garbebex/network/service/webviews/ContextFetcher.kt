/*
 * Fetches a web-view context from the API and turns each outcome into an Either. The network call
 * and the check of its response each sit in their own try block, so a throw from either step
 * becomes a failure value instead of escaping.
 */
package io.garbebex.network.service.webviews

import app.contextapi.ContextApi
import app.network.errors.ResponseErrorMapper
import io.garbebex.network.entity.webviews.ApiContextResponse
import io.garbebex.network.response.Either
import kotlin.coroutines.cancellation.CancellationException

class ContextFetcher(
    private val api: ContextApi,
    private val errorMapper: ResponseErrorMapper
) {
    /**
     * Never throws except on cancellation: call errors, HTTP failures, missing data and errors from the mapper all come
     * back as Either failures.
     */
    suspend fun getWebViewContext(params: Map<String, String>): Either<ApiContextResponse> {
        val res = try {
            api.fetchContext(params)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            return exception.let(Either.Companion::failure)
        }

        return try {
            when {
                // A 2xx response whose body or data is null still counts as a failure and goes to
                // the error mapper, so the non-null assertions below are reached only with data
                // present.
                !res.isSuccessful ||
                        res.body()?.data == null -> {
                    res.let(errorMapper::parseError).let(Either.Companion::failure)
                }

                else -> Either.success(res.body()!!.data!!)
            }
        } catch (exception: Throwable) {
            exception.let(Either.Companion::failure)
        }
    }
}
