/*
 * Turns a failed Retrofit response into an ApiException and returns it instead of throwing. The
 * error body is read as JSON into ErrorResponse, its message goes into the exception, and the HTTP
 * status is stored in errorCode.
 */
package app.network.errors;

import com.google.gson.Gson;

import retrofit2.Response;

import io.garbebex.network.exception.ApiException;
import io.garbebex.network.response.ErrorResponse;

import okhttp3.ResponseBody;

public class ApiErrorParser {
    public final Gson gson;

    public ApiErrorParser(Gson gson) {
        this.gson = gson;
    }

    public Exception parseError(Response response) {
        try {
            ResponseBody responseBody = response.errorBody();
            if (responseBody == null) {
                return new ApiException();
            }
            String json = responseBody.string();
            ErrorResponse errorResponse = (ErrorResponse) this.gson.fromJson(json, ErrorResponse.class);
            ApiException apiException = new ApiException(errorResponse.getErrorMessage());
            apiException.errorCode = response.code();
            return apiException;
        } catch (Throwable ex) {
            return new ApiException(ex);
        }
    }
}
