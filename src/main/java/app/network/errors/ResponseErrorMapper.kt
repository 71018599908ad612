/*
 * Turns a failed Retrofit response into an exception. It reads a GarbebexResponse body first, then
 * the raw error body, parsed with the inherited gson as multi-error JSON and then as single-error
 * JSON, and then a BaseResponse body. Whatever yields no non-empty text, fails to parse or throws
 * ends as an UnexpectedResponseBodyException from unparsableBodyError.
 */
package app.network.errors

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.garbebex.network.exception.ApiException
import io.garbebex.network.exception.UnexpectedResponseBodyException
import io.garbebex.network.response.BaseResponse
import io.garbebex.network.response.GarbebexResponse
import io.garbebex.network.response.ErrorResponse
import io.garbebex.network.response.MultiErrorResponse
import retrofit2.Response as N_2

class ResponseErrorMapper(gson: Gson) : ApiErrorParser(gson) {

    companion object {

        // Error codes for which a non-empty message is preferred over the code.
        @JvmField
        val knownErrorCodes: Array<String> = arrayOf(
            "Bad Request",
            "ValidationError"
        )

        /**
         * Creates exception for an unparsable response body.
         *
         * @param response An [N_2] containing the response body.
         * @param e The optional exception that occurred during parsing.
         * @return An [UnexpectedResponseBodyException] instance.
         */
        @JvmStatic
        fun unparsableBodyError(response: N_2<*>, e: Throwable?): UnexpectedResponseBodyException {
            val request = response.raw().request
            val url = request.url.toString()
            val body = response.body()?.toString()
                ?: response.errorBody()?.string()
            val method = request.method
            val message = "Unable to parse response"
            return e?.let { UnexpectedResponseBodyException(message, it) }
                ?: UnexpectedResponseBodyException(message)
        }
    }

    /**
     * Parse an [N_2] and returns [Exception] representing the error.
     *
     * @param response An [N_2] of the HTTP call.
     * @return An exception representing the error occurred during HTTP call.
     */
    override fun parseError(response: N_2<*>): Exception {
        return try {
            val body: Any? = response.body()
            val errorBody = response.errorBody()
            when {
                // This check runs before the error body is read, so a parsed GarbebexResponse wins
                // even when an error body exists.
                body is GarbebexResponse<*> -> {
                    val code = body.errorMessage
                    val message = body.message
                    when {
                        // For example, code ValidationError with message Name taken gives
                        // ApiException(Name taken). Code Timeout gives ApiException(Timeout) even
                        // when a message exists.
                        code in knownErrorCodes && !message.isNullOrEmpty() -> ApiException(message)
                        !code.isNullOrEmpty() -> ApiException(code)
                        !message.isNullOrEmpty() -> ApiException(message)
                        else -> unparsableBodyError(response, null)
                    }
                }
                errorBody != null -> {
                    // The body is read once and reused for both parses, because an OkHttp response
                    // body can only be consumed once.
                    val errorMessage = errorBody.string()
                    try {
                        // An empty error body makes Gson return null here. The exception that
                        // follows then reaches the outer catch instead of the single-error parse.
                        val multiResponse = gson.fromJson(errorMessage, MultiErrorResponse::class.java)
                        val code = multiResponse.errorMessage?.firstOrNull()
                        if (!code.isNullOrEmpty()) return ApiException(code)
                    }
                    catch (ignored: JsonSyntaxException) {
                        // not multiple error message format
                    }
                    val errorResponse = try {
                        gson.fromJson(errorMessage, ErrorResponse::class.java)
                    } catch (e: JsonSyntaxException) {
                        // Text that neither format can parse ends here, with the syntax error as
                        // the cause.
                        return unparsableBodyError(response, e)
                    }
                    when (errorResponse.errorMessage.isNotEmpty()) {
                        true -> ApiException(errorResponse.errorMessage)
                        else -> unparsableBodyError(response, null)
                    }
                }
                body is BaseResponse<*> -> {
                    // A null message makes !! throw, and the outer catch turns that into an
                    // unparsable-body error.
                    val code = body.message!!
                    when (code.isNotEmpty()) {
                        true -> ApiException(code)
                        else -> unparsableBodyError(response, null)
                    }
                }
                else -> unparsableBodyError(response, null)
            }
        } catch (e: Throwable) {
            // Any failure above, errors included, comes back as an unparsable-body exception with
            // that failure as its cause.
            unparsableBodyError(response, e)
        }
    }
}
